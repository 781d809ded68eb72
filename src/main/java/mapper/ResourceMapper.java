package mapper;

/**
 * Base of the notification mappers that turn a weather icon id and a day flag into a drawable
 * resource (notify.NotifyBackgroundMapper, notify.NotifyColorBackgroundMapper). The mappers hold
 * no state; each subclass has its own lookup.
 */
public abstract class ResourceMapper {
}
