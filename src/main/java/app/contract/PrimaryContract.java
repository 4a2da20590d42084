/*
 * Declares PrimaryContract as an empty extension of PrimaryBaseContract, adding no members.
 */
package app.contract;

public interface PrimaryContract extends PrimaryBaseContract  {

}
