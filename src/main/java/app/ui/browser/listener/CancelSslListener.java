/*
 * Dialog button listener that cancels the SSL error handler it was built with, so the web view
 * does not go on loading the page that raised the certificate error.
 */
package app.ui.browser.listener;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class CancelSslListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.handler.cancel();
    }

    public CancelSslListener(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }
}
