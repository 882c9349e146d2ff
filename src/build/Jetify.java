/*
 * Runs the Jetifier processor once with its built-in default mapping config. It rewrites the file
 * named by the first argument into the file named by the second.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/** Converts an AAR built on the old support library to androidx: java -cp <jetifier-processor> Jetify.java in.aar out.aar */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, null, null);
        // Needs both arguments, input first; a missing one throws ArrayIndexOutOfBoundsException
        // before any work starts.
        processor.transform(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false);
    }
}
