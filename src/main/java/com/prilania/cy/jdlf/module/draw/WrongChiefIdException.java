/*
 * Checked exception offering message-only, message-and-cause and cause-only constructors, so
 * callers must declare or handle it.
 */
package com.prilania.cy.jdlf.module.draw;

public final class WrongChiefIdException extends Exception {

    public WrongChiefIdException(String reason) {
        super(reason);
    }

    public WrongChiefIdException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public WrongChiefIdException(Throwable cause) {
        super(cause);
    }
}
