/*
 * Merges BaseInterface and SharedInterface into one type, adding no members of its own.
 */
package app.composite;

import shared.SharedInterface;

public interface CompositeInterface extends BaseInterface, SharedInterface {

}
