/*
 * Declares a contract interface, with a nested interface, both extending BaseContract.
 */
package app.contract;

public interface ExtendedContract extends BaseContract {

    interface ExtendedBase extends BaseContract {

    }
}
