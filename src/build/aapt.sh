#!/usr/bin/env bash
# Runs after maven-dependency-plugin copied the AAR files to target/aars (compile/runtime scope)
# and target/test-aars (test scope).
#  0. converts each AAR built on the old support library to androidx (jetifier)
#  1. unzips each AAR to target/aar-unpacked/<name>/ and its classes.jar (+ libs/*.jar) into
#     target/classes (test-only AARs into target/test-classes) => on Maven's class paths
#  2. runs aapt v1 over src/main/res + every AAR's res/ -> R.java for the app and for each AAR's
#     package (--extra-packages), and target/resources.ap_ (binary resources + manifest)
#  3. writes com/android/tools/test_config.properties (read by Robolectric) into target/test-classes
set -euo pipefail
BASEDIR=$1          # ${project.basedir}
TARGET=$2           # ${project.build.directory}
APP_PACKAGE=$3      # the app's package (manifest package)
FRAMEWORK=${4:-/usr/share/android-framework-res/framework-res.apk}
JETIFIER_CP=${5:-}    # class path of jetifier-processor (exec-maven-plugin's plugin dependencies)

UNPACKED=$TARGET/aar-unpacked
GEN=$TARGET/generated-sources/r
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
rm -rf "$UNPACKED" "$GEN"
mkdir -p "$UNPACKED" "$GEN" "$CLASSES" "$TEST_CLASSES/com/android/tools"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

# unzip $1 (an .aar) and put its jars' classes into $2
unpack_aar() {
  local aar=$1 dest=$2 dir
  dir=$UNPACKED/$(basename "$aar" .aar)
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$dest" && jar xf "$jar"); fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
}

res_args=()
pkgs=()
for aar in "$TARGET"/aars/*.aar; do
  # an AAR built on the old support library is converted to androidx first (src/build/Jetify.java)
  rm -f "$TARGET/classes.tmp.jar"
  unzip -p "$aar" classes.jar > "$TARGET/classes.tmp.jar" 2>/dev/null || true
  if [ -s "$TARGET/classes.tmp.jar" ] && { unzip -p "$TARGET/classes.tmp.jar" || true; } | grep -aqE "android/support/(annotation|v7|v4/view|v4/widget|v4/content|design)/"; then
    java -cp "$JETIFIER_CP" "$BASEDIR/src/build/Jetify.java" "$aar" "$aar.jetified"
    mv "$aar.jetified" "$aar"
  fi
  rm -f "$TARGET/classes.tmp.jar"
  unpack_aar "$aar" "$CLASSES"
  dir=$UNPACKED/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 rejects a format on a framework attr inside <declare-styleable> ("Attribute
    # android:alpha has already been defined", constraintlayout 2.x); aapt2 ignores it: drop it
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    # aapt v1 knows no <id name="x"/> tag (lifecycle 2.3, savedstate 1.1): the same as <item type="id">
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
    # aapt v1 rejects a forward "@id/x" to an id declared later in a layout (material >= 1.3.0):
    # "@+id/x" means the same to aapt2
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res_args+=(-S "$dir/res")
  fi
  # an R class for each AAR whose R.txt is not empty (its classes may use <its package>.R)
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  fi
done
for aar in "$TARGET"/test-aars/*.aar; do
  if [ -f "$aar" ]; then unpack_aar "$aar" "$TEST_CLASSES"; fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

echo "aapt: $((${#res_args[@]} / 2)) AAR res dirs; extra packages: $extra"
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"

cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
