package com.studio.movies.debug.eventbus;

import com.studio.movies.debug.network.model.Movix;

import java.util.List;

import brameno.library.eventbus.EnumEventBus;
import lombok.Getter;

/**
 * The outcome of fetching the movies of a deep link.
 */
@Getter
public class MovixByDeepLinkEventBus {
    private final EnumEventBus type;
    /**
     * The list is held as given, not copied.
     */
    private final List<Movix> movies;

    public MovixByDeepLinkEventBus(EnumEventBus type, List<Movix> movies) {
        this.type = type;
        this.movies = movies;
    }
}
