package brameno.library.eventbus;

public enum EnumEventBus {
    ERROR
}
