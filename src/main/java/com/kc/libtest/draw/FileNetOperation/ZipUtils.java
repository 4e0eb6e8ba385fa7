/*
 * Writes a zip archive from a file or a folder tree. add walks folders depth first and streams
 * each file in 8 KiB chunks.
 */
package com.kc.libtest.draw.FileNetOperation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * Zips the contents of srcPath (a file or a folder, sub folders kept) into zipDir/zipName;
     * a null zipName gives the source name + ".zip". Returns the zip's path, or null on failure.
     */
    public static String compress(String srcPath, String zipDir, String zipName) {
        File src = new File(srcPath);
        if (!src.exists()) {
            return null;
        }
        // Entries are named relative to srcPath, so the folder itself is not an entry. For
        // example, a folder named house holding plan.json and img/p.png gives entries plan.json,
        // img/ and img/p.png in zipDir/house.zip.
        File zip = new File(zipDir, zipName == null ? src.getName() + ".zip" : zipName);
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            if (src.isDirectory()) {
                for (File f : src.listFiles()) {
                    add(out, f, "");
                }
            } else {
                add(out, src, "");
            }
        } catch (IOException e) {
            // A failed run removes the partial archive so no incomplete zip is left behind.
            zip.delete();
            return null;
        }
        return zip.getPath();
    }

    private static void add(ZipOutputStream out, File f, String base) throws IOException {
        String name = base + f.getName();
        if (f.isDirectory()) {
            // Each folder gets its own entry ending in a slash, so empty folders are kept.
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            for (File c : f.listFiles()) {
                add(out, c, name + "/");
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(f)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        out.closeEntry();
    }
}
