/*
 * Decides where the log file lives and whether writing a log file is possible. It checks free
 * space on external storage or in the app's files directory. It then sets LogConfig.logFile to an
 * OSSLog/logs.csv path there, or to null, and resets the file once it has grown past
 * LogConfig.maxLogSize.
 */
package logging;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * log服务，初始化并且清理文件。
 */
public final class LogFileCheckTask implements Runnable {

    /**
     * 包括外存存储和内部存储的剩余空间的检查,只做简单得检查
     */
    @Override
    public final void run() {
        boolean available = false;
        File file = null;
        LogConfig config = LogConfig.instance;
        try {
            // External storage is used only while logging is enabled, external storage is mounted
            // and the SDK is below 29; if any of these fails, the app's files directory is chosen
            // instead.
            if (config.enabled
                    && android.os.Environment.getExternalStorageState().equals(
                    android.os.Environment.MEDIA_MOUNTED)
                    && Build.VERSION.SDK_INT < 29) {
                // 外存剩余空间超过maxLogFileSize时，则写入外存内
                long mExternalFreeSpace = getFreeSpaceExternal();
                String outLogMsg = String.valueOf(mExternalFreeSpace);
                // getFreeSpaceExternal returns bytes, so both sides are in KB here: more than 5120
                // KB must be free.
                if (mExternalFreeSpace / 1024 > LogConfig.maxLogSize / 1024) {
                    available = true;
                }
                file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator
                        + "OSSLog");
            } else {
                long mInternalFreeSpace = getFreeSpaceInternal();
                String inLogMsg = String.valueOf(mInternalFreeSpace);
                // getFreeSpaceInternal already returns KB, so this also needs more than 5120 KB
                // free.
                if (mInternalFreeSpace > LogConfig.maxLogSize / 1024) {
                    available = true;
                }
                // Relies on LogConfig.appContext being set. A null context, like a null
                // LogConfig.instance, throws inside the try and leaves available false.
                file = new File(LogConfig.appContext.getFilesDir().getPath() + File.separator
                        + "OSSLog");
            }
        } catch (Exception e) {
            // 检查失败时不创建日志文件
        }

        // 初始化或者创建日志存储文件
        if (available && file != null) {
            if (!file.exists()) {
                file.mkdirs();
            }

            LogConfig.logFile = new File(file.getPath() + "/" + LogConfig.LOG_FILE_NAME);
            if (!LogConfig.logFile.exists()) {
                try {
                    boolean a = LogConfig.logFile.createNewFile();
                } catch (Exception e) {
                    String errMsg = e.toString();
                }
            }
        } else {
            // Clears any file chosen by an earlier run, since logFile is static.
            LogConfig.logFile = null;
        }

        // 检查日志文件的大小是否超过预设，是则覆盖当前文件
        if (LogConfig.logFile != null) {
            String logFilePath = LogConfig.logFile.getPath();
            long logFileSize = 0;
            if (LogConfig.logFile != null && LogConfig.logFile.exists()) {
                logFileSize = LogConfig.logFile.length();
            }
            // A file over 5,242,880 bytes is deleted and recreated empty by resetLogFile.
            if (LogConfig.maxLogSize < logFileSize) {
                LogConfig.resetLogFile();
            }
        }
    }

    /**
     * 获取内部存储内的剩余空间
     *
     * @return 剩余空间（KB）
     */
    private long getFreeSpaceInternal() {
        File file = Environment.getDataDirectory();
        long availableBlocks = 0;// 可用区块数量
        long availableSpace = 0;
        try {
            StatFs stat = new StatFs(file.getPath());
            availableBlocks = stat.getAvailableBlocksLong();
            // Example: 4096-byte blocks with 2,000 available give 8,192,000 bytes, which is 8000
            // KB.
            availableSpace = stat.getBlockSize() * availableBlocks / 1024;
        } catch (Exception e) {
        }

        return availableSpace;
    }

    private long getFreeSpaceExternal() {
        long freeSpace = 0;
        if (android.os.Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            //如果已装入external
            File pathFile = Environment.getExternalStorageDirectory();
            try {
                StatFs statFs = new StatFs(pathFile.getPath());
                long blocSize = statFs.getBlockSize();// 每一个block占用的字节数
                long availaBlock = statFs.getAvailableBlocksLong();// 可用block的总数目
                freeSpace = availaBlock * blocSize;
            } catch (Exception e) {
                freeSpace = 0;
            }
        }
        // Result is in bytes, or 0 when external storage is not mounted or StatFs fails.
        return freeSpace;
    }
}
