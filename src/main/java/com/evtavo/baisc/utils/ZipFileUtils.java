/*
 * Writes zip archives from a single file or folder path, or from a collection of files, walking
 * directories recursively. zipFolder names entries relative to the source's parent folder, so the
 * source's own name becomes the top level inside the archive; the collection form gives each item
 * its own top-level name through zipFile. Only the folder-path form writes entries for empty
 * directories. Each public call creates its own output stream and closes it when done.
 */
package com.evtavo.baisc.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipFileUtils {
    /**
     * Used both for the buffered streams and for the read buffer in zipFile, so each file zipped
     * there allocates a 1 MiB array.
     */
    private static final int BUFF_SIZE = 1024 * 1024; //1M Byte

    /**
     * Not used by the zip methods; each call opens its own local stream, so zipping from two
     * threads at once keeps their streams apart.
     */
    private static FileInputStream inputStream;


    /**
     * zip压缩功能.
     * 压缩指定文件/文件夹（包括子文件夹）
     *
     * @param srcFilePath 被压缩的文件/文件夹
     * @param zipFilePath 生成的压缩文件完整路径。
     * @throws Exception
     */
    public static void zipFolder(String srcFilePath, String zipFilePath) throws Exception {
        // For source /sdcard/logs the base is /sdcard/ and the first name is logs, so entries come
        // out as logs/a.txt and so on.
        ZipOutputStream out = new ZipOutputStream(
                new FileOutputStream(zipFilePath));

        File file = new File(srcFilePath);
        zipFiles(file.getParent() + File.separator, file.getName(), out);

        // finish writes the archive's central directory before the stream is closed.
        out.finish();
        out.close();
    }

    /**
     * zip压缩功能，递归压缩文件或文件夹.
     *
     * @param folderString 文件夹的本地路径
     * @param fileString   文件本地的路径
     * @param zipOutputSteam
     * @throws Exception 抛出的异常
     */
    private static void zipFiles(String folderString, String fileString,
                                 ZipOutputStream zipOutputSteam) throws Exception {
        if (zipOutputSteam == null)
            return;
        File file = new File(folderString + fileString);
        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(fileString);
            FileInputStream inputStream = new FileInputStream(file);
            zipOutputSteam.putNextEntry(zipEntry);
            int len;
            byte[] buffer = new byte[4096];

            while ((len = inputStream.read(buffer)) != -1) {
                zipOutputSteam.write(buffer, 0, len);
            }
            inputStream.close();

            zipOutputSteam.closeEntry();
        } else {
            //文件夹
            String fileList[] = file.list();
            //没有子文件和压缩
            if (fileList != null && fileList.length <= 0) {
                ZipEntry zipEntry = new ZipEntry(fileString + File.separator);
                zipOutputSteam.putNextEntry(zipEntry);
                zipOutputSteam.closeEntry();
            }
            //子文件和递归
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    // The folder base stays the same while the relative name grows, so entry names
                    // keep the path below the original parent.
                    zipFiles(folderString, fileString + File.separator
                            + fileList[i], zipOutputSteam);
                }
            }
        }

    }

    /**
     * 将多个文件/文件夹压缩到一个zip文件
     *
     * @param resFileList 要压缩的文件列表
     * @param zipFile     生成的压缩文件
     * @throws IOException
     */
    public static void zipFiles(Collection<File> resFileList, File zipFile) throws IOException {
        ZipOutputStream zipout = new ZipOutputStream(new BufferedOutputStream(
                new FileOutputStream(zipFile), BUFF_SIZE));
        // Each item starts with an empty root, so its own name is its top-level entry; two items
        // with the same name make putNextEntry throw ZipException for the duplicate entry.
        for (File resFile : resFileList) {
            zipFile(resFile, zipout, "");
        }
        zipout.close();
    }

    private static void zipFile(File resFile, ZipOutputStream zipout,
                                String rootpath) throws FileNotFoundException,
            IOException {
        // The separator is added only when a root already exists: root "" with a.txt gives a.txt,
        // and root dir with a.txt gives dir/a.txt.
        rootpath = rootpath + (rootpath.trim().length() == 0 ? ""
                : File.separator) + resFile.getName();
        rootpath = new String(rootpath.getBytes("UTF-8"), "UTF-8");
        // Directories themselves get no entry here, so an empty directory leaves nothing in the
        // archive.
        if (resFile.isDirectory()) {
            File[] fileList = resFile.listFiles();
            if (fileList != null) {
                for (File file : fileList) {
                    zipFile(file, zipout, rootpath);
                }
            }
        } else {
            byte buffer[] = new byte[BUFF_SIZE];
            BufferedInputStream in = new BufferedInputStream(
                    new FileInputStream(resFile), BUFF_SIZE);
            zipout.putNextEntry(new ZipEntry(rootpath));
            int realLength;
            while ((realLength = in.read(buffer)) != -1) {
                zipout.write(buffer, 0, realLength);
            }
            in.close();
            zipout.flush();
            zipout.closeEntry();
        }
    }
}
