// Stand-in for the NetEase UIKit's StringUtil: a random UUID in its 36-character form.
package com.netease.nim.uikit.common.util.string;

import java.util.UUID;

public class StringUtil {

    public static String get36UUID() {
        return UUID.randomUUID().toString();
    }
}
