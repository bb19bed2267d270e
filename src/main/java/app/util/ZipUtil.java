/*
 * Extracts a zip archive with zip4j while a background thread reports progress to an Android
 * Handler. unzip validates the archive, prepares the destination and password, starts the reporter
 * thread, then blocks in extractAll. The thread sends 10000 at the start, then 10001 with PERCENT
 * every 50 ms until it reaches 100. After a one-second pause it sends 10002 with the first entry's
 * path and name, or sends 10003 with ERROR if it is interrupted.
 */
package app.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.progress.ProgressMonitor;

import java.io.File;
import java.util.List;

public class ZipUtil {

    // 通知界面更新压缩文件信息的方法
    public static void notifyFileInfo(Handler handler, String filePath,ZipFile zipFile) {
        sendFileInfo(handler, filePath,zipFile);
    }

    /**
     * 发送关于压缩文件的信息
     */
    public static void sendFileInfo(Handler handler, String filePath,ZipFile zipFile) {
        // The message is still sent when reading the headers fails, with an empty bundle in that
        // case.
        Bundle fileInfo = new Bundle();
        Message msg = new Message();
        try {
            List fileHeaders = zipFile.getFileHeaders();
            fileInfo.putString("filePath", filePath + "/"
                    + ((FileHeader) fileHeaders.get(0)).getFileName());
            fileInfo.putString("fileName", ((FileHeader) fileHeaders.get(0)).getFileName());
        } catch (ZipException e) {
            e.printStackTrace();
        }
        msg.what = 10002;
        msg.setData(fileInfo);
        handler.sendMessage(msg);// 发送消息到handler，通知界面显示文件信息
    }

    /**
     * 解压缩文件主方法
     * @param file 需要解压的文件
     */
    public static void unzip(File file, final String destDir, String passwd, final Handler handler)
            throws ZipException {
        //先对zip文件进行一些设置，可以设置编码等，具体见Zip4j的API
        final ZipFile zipFile = new ZipFile(file);
        // This is set before validation and extraction, so entry names are decoded as GBK.
        zipFile.setFileNameCharset("GBK");
        // 校验压缩文件是否合法
        if(!zipFile.isValidZipFile()){
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }

        File destFile = new File(destDir);
        if (!destFile.exists()) {
            destFile.mkdir();
        }
        // 如果解压需要密码
        if (zipFile.isEncrypted()) {
            // The password is applied only when the archive reports encryption, so passwd is not
            // read for plain archives.
            zipFile.setPassword(passwd.toCharArray());
        }

        final ProgressMonitor progressMonitor = zipFile.getProgressMonitor();
        /**
         * 打开一个新开的线程来解压文件
         */
        final Thread progressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // With no handler the thread exits at once and no progress messages are sent.
                    if(handler == null){
                        return ;
                    }
                    handler.sendEmptyMessage(10000);
                    //只要没有解压缩完就会一直执行
                    while (true){
                        Thread.sleep(50);
                        int percentDone = progressMonitor.getPercentDone(); //得到当前完成的百分比
                        Bundle percentInfo = new Bundle();
                        percentInfo.putInt("PERCENT", percentDone);
                        Message msg = new Message();
                        msg.what=10001;
                        msg.setData(percentInfo);
                        handler.sendMessage(msg);
                        // Each poll, including the last, sends its percentage before the loop
                        // checks for completion, so the handler receives the 100.
                        if(percentDone>=100){
                            break;
                        }
                    }
                    Thread.sleep(1000);
                    notifyFileInfo(handler,destDir,zipFile);
                } catch (InterruptedException e) {
                    Bundle errorInfo = new Bundle();
                    errorInfo.putString("ERROR", e.getMessage());
                    Message msg = new Message();
                    msg.what=10003;
                    msg.setData(errorInfo);
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        });
        // The reporter starts before extractAll, which runs on the caller's thread and blocks it
        // until extraction ends.
        progressThread.start();
        // 参数destDir目标目录
        try {
            zipFile.extractAll(destDir);
        } catch (ZipException e) {
            // A failed extraction (a damaged entry, a wrong password) never reaches 100: the
            // thread above is interrupted and reports the error instead.
            progressThread.interrupt();
            throw e;
        }
        // extractAll has written every entry here, yet the monitor's count can stop short of 100
        // (as for an encrypted entry); 100 lets the thread above report the file.
        progressMonitor.setPercentDone(100);
    }
}
