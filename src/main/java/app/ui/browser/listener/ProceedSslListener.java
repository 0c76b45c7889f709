/*
 * Dialog button listener that tells the stored SSL error handler to proceed, so the page keeps
 * loading despite the certificate error; CancelSslListener gives the opposite choice.
 */
package app.ui.browser.listener;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class ProceedSslListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.handler.proceed();
    }

    public ProceedSslListener(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }
}
