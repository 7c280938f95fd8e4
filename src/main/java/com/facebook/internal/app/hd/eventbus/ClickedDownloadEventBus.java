package com.facebook.internal.app.hd.eventbus;

import com.facebook.ads.model.FilePlayer;

import lombok.Getter;

/**
 * Posted sticky when a file is picked in the download menu.
 */
@Getter
public class ClickedDownloadEventBus {
    private final FilePlayer filePlayer;

    /**
     * The file is held as given, not copied.
     */
    public ClickedDownloadEventBus(FilePlayer filePlayer) {
        this.filePlayer = filePlayer;
    }
}
