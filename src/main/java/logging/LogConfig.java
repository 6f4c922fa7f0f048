/*
 * Holds the log settings: a lazily built singleton carrying the enabled flag, plus statics for the
 * size cap, the app context and the current log file, which LogFileCheckTask fills in. Loading the
 * class also forces LogExecutor into existence.
 */
package logging;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;

/**
 * 日志系统配置类 功能：
 * 1. 控制日志功能的开启和关闭
 * 2. 配置日志存储的相关信息
 */
public final class LogConfig {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile LogConfig instance;
    public static LogExecutor logExecutor;

    /**
     * log 是否需要记录。
     */
    public boolean enabled = true;

    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes.
     */
    public static long maxLogSize = (long) (5 * 1024 * 1024); // 5MB

    public static Context appContext;

    // 需要记录日志时，存储日志文件
    public static File logFile;

    static {
        if (LogExecutor.instance == null) {
            LogExecutor.instance = new LogExecutor();
        }
        logExecutor = LogExecutor.instance;
        // 创建日期格式，结果未被使用
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public LogConfig() {

    }

    /**
     * 返回类实例。
     */
    public static LogConfig getInstance() {
        if (instance == null) {
            synchronized (LogConfig.class) {
                if (instance == null) {
                    instance = new LogConfig();
                }
            }
        }

        return instance;
    }

    /**
     * 清理文件和清空文件内容。
     */
    public static void resetLogFile() {
        // Needs logFile to be set, or this throws NullPointerException; mkdir creates only the
        // last missing directory level.
        if (!LogConfig.logFile.getParentFile().exists()) {
            LogConfig.logFile.getParentFile().mkdir();
        }

        File f = new File(LogConfig.logFile.getParent() + "/" + LOG_FILE_NAME);
        if (f.exists()) {
            f.delete();
        }
        try {
            f.createNewFile();
        } catch (Exception e) {
            String ex = e.toString();
        }
    }

    // 保存log记录的文件
    public static final String LOG_FILE_NAME = "logs.csv";

}
