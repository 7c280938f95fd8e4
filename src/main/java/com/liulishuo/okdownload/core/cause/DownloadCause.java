package com.liulishuo.okdownload.core.cause;

/**
 * The states of a download that its notification shows.
 */
public enum DownloadCause {
    /**
     * A download ends in FAILED or COMPLETED.
     */
    PREPARE, CONNECTED, RUNNING, PAUSED, RETRY, FAILED, COMPLETED
}
