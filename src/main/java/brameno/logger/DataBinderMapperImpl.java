package brameno.logger;

/**
 * The logger module has no bound layouts either: it binds nothing.
 */
public class DataBinderMapperImpl extends brameno.library.tiles.DataBinderMapperImpl {
}
