/*
 * Declares SecondaryContract as an empty extension of SecondaryBaseContract, adding no members.
 */
package app.contract;

public interface SecondaryContract extends SecondaryBaseContract {

}
