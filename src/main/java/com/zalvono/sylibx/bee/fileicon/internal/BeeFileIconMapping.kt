/*
 * Builds the lookup table from lowercase extensions to icons once, when the object is first used.
 * Each call in the init block invokes the private invoke operator on an enum constant, so ai("ai")
 * registers the key ai for the ai icon.
 */
package com.zalvono.sylibx.bee.fileicon.internal

import com.zalvono.sylibx.bee.fileicon.BeeFileIcon
import com.zalvono.sylibx.bee.fileicon.BeeFileIcon.*
import java.util.HashMap

internal object BeeFileIconMapping {
    /**
     * Keys are lowercase and have no leading dot, because byExtension strips the dot and
     * lowercases before it looks a key up.
     */
    internal val iconMap = HashMap<String, BeeFileIcon>()

    init {
        // START ICON MAPPING
        acc("acc", "ade", "adp", "adn", "accdr", "accdb", "accdt", "mdb", "mda", "mdn", "mdt", "mdw", "mdf",
            "mde", "accde", "mam", "maq", "mar", "mat", "maf")
        ai("ai")
        audio("aac", "flac", "m4a", "m4b", "aif", "ogg", "pcm", "wav", "cda", "mid", "mp2", "mka", "mpc", "ape", "ra",
            "ac3", "dts", "mp3", "wma", "m3u", "wpl", "aiff", "aa", "m4p", "m4r", "aifc")
        code("css", "actproj", "ad", "akp", "applescript", "as", "asax", "asc", "ascx", "asm", "asmx", "asp", "aspx", "asr",
            "c", "cc", "php", "jsx", "xml", "xhtml", "mhtml", "cpp", "cs", "cxx", "js")
        doc("doc", "docx", "wri", "rtf")
        exe("exe")
        fla("fla")
        htm("htm", "html")
        idn("indd")
        image("ico", "tif", "tiff", "ufo", "raw", "arw", "srf", "sr2", "dcr", "k25", "kdc", "cr2", "crw", "nef", "mrw", "ptx", "pef", "raf",
            "3fr", "erf", "mef", "mos", "orf", "rw2", "dng", "x3f", "jpe", "jpeg", "png", "gif", "jpg", "bmp", "heic", "heif", "cr3", "webp", "hif")
        iso("iso", "bin", "img", "mds", "nrg", "daa")
        key("key")
        numbers("numbers")
        pages("pages")
        pdf("pdf")
        ppt("ppt", "pptx", "pps", "ppsx")
        psd("psd")
        swf("swf")
        synodoc("odoc")
        synosheet("osheet")
        synoslide("oslides")
        ttf("ttf", "ttc", "otf")
        txt("txt")
        video("3gp", "3g2", "asf", "dat", "divx", "dvr-ms", "m2t", "m2ts", "m4v", "mkv", "mp4", "mts", "mov", "qt", "tp", "trp",
            "ts", "vob", "wmv", "xvid", "amr", "rm", "rmvb", "ifo", "mpeg", "mpg", "mpe", "m1v", "m2v", "mpeg1", "mpeg2", "mpeg4", "ogv",
            "webm", "avi", "flv", "f4v")
        xls("xls", "xla", "xlb", "xlc", "xld", "xlk", "xll", "xlm", "xlt", "xlv", "xlw", "xlsx", "xlsm", "xlsb", "xltm", "xlam")
        // A name such as backup.tar.gz reaches this table as gz, since only the text after the
        // last dot is used, unless a handler claims it first.
        zip("zip", "7z", "bz2", "gz", "tar", "tgz", "tbz", "rar")
        // END ICON MAPPING
    }

    /**
     * Each extension is lowercased before it is checked and stored, so extensions that differ only
     * in case count as the same key.
     */
    private operator fun BeeFileIcon.invoke(vararg extensions: String) {
        for (extension in extensions) {
            // A repeated extension aborts initialization of the object, and the JVM reports this
            // as ExceptionInInitializerError on first use. Each extension may therefore appear
            // under only one icon.
            if (iconMap.containsKey(extension.lowercase()))
                throw IllegalArgumentException("Duplicated extension mapping : $extension")
            iconMap[extension.lowercase()] = this@invoke
        }
    }
}
