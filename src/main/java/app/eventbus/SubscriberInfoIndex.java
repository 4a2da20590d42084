/*
 * Single-method contract that returns the SubscriberInfo for a given subscriber class.
 */
package app.eventbus;

public interface SubscriberInfoIndex {
    SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}
