/*
 * Unchecked base type for the order failures declared in this package.
 */
package net.obretro.billing.store.google;

abstract class OrderException extends RuntimeException {

    public OrderException(){
    }

    public OrderException(Throwable cause) {
        super(cause);
    }
}
