package app.contract;

/**
 * Base of the contract interfaces; it declares no members.
 */
public interface SecondaryBaseContract {
}
