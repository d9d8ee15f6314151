/*
 * Replacement for the ZFile library's Kotlin file facade ZFileContent.kt (seen from Java as
 * ZFileContentKt): getZFileHelp() gives the one ZFileHelp of the process.
 */
package com.zp.z_file.content;

public final class ZFileContentKt {
    private static final ZFileHelp ZFILE_HELP = new ZFileHelp();

    private ZFileContentKt() {
    }

    public static ZFileHelp getZFileHelp() {
        return ZFILE_HELP;
    }
}
