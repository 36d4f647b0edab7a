/*
 * Holds a kind and an integer value and uses them in three callback roles: a() and b() pass the
 * value to a player wrapper, listener or stats object chosen by kind, and c() handles downloaded
 * miner-list text. c() saves the text to a private file and parses it. It then broadcasts a parse
 * error, or re-downloads from a redirect URL with the attempt count in value raised by one, or
 * hands the parsed block to the proxy.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;

import java.io.FileOutputStream;

public final class FilterWriter implements x1.ListenerSetEvent, x1.Consumer, ie.TextReceiver {
    public final int kind;
    public final int value;

    public FilterWriter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Only value is kept, and kind is fixed at 1, so b() takes the stats branch and a() the W0
     * branch.
     */
    public FilterWriter(c2.EventTime eventTime, int value, u1.PositionInfo previous, u1.PositionInfo current) {
        this.kind = 1;
        this.value = value;
    }

    @Override
    public void a(Object obj) {
        // Kinds 2, 3 and 4 call P, w0 and h0; every other kind, including 0 and 1, calls W0.
        switch (this.kind) {
            case 2:
                ((d4.PlayerWrapper) obj).P(this.value);
                return;
            case 3:
                ((d4.PlayerWrapper) obj).w0(this.value);
                return;
            case 4:
                ((d4.PlayerWrapper) obj).h0(this.value);
                return;
            default:
                ((d4.PlayerWrapper) obj).W0(this.value);
                return;
        }
    }

    @Override
    public void b(Object obj) {
        switch (this.kind) {
            case 0:
                ((u1.PlayerListener) obj).U(this.value);
                return;
            default:
                c2.l_2 stats = (c2.l_2) obj;
                stats.getClass();
                int newValue = this.value;
                // A value of 1 latches u to true, and later values never clear it, while k always
                // takes the newest value.
                if (newValue == 1) {
                    stats.u = true;
                }
                stats.k = newValue;
                return;
        }
    }

    @Override
    public void c(String listText) {
        Context context = y4.DefaultsHolder.b;
        byte[] bytes = listText.getBytes();
        try {
            // Mode 0 is Context.MODE_PRIVATE, so each call replaces the file's contents instead of
            // appending.
            FileOutputStream stream = context.openFileOutput("MyMinerList.filter", 0);
            try {
                stream.write(bytes);
                stream.flush();
            } catch (Throwable writeError) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                }
                throw writeError;
            }
            stream.close();
        } catch (Exception e) {
            gm.b_2.g(e);
        }
        // Parsing uses listText in memory, so it goes ahead even when saving the file failed.
        le.ParsedMinerBlock parseResult = new kj.SessionData(6).Q(app.media.support.CompositeCallbacks.nocoinListUrl, 0, listText);
        // An invalid parse only broadcasts the list name and the current URL locally, and adds
        // nothing to the proxy.
        if (!parseResult.valid) {
            String listUrl = app.media.support.CompositeCallbacks.nocoinListUrl;
            Intent intent = new Intent("ADBLOCK_PARSING_ERROR_MSG");
            intent.putExtra("ADBLOCK_PARSING_ERROR_MSG_FILTER_NAME_PARAM", "MyMinerList");
            intent.putExtra("ADBLOCK_PARSING_ERROR_MSG_FILTER_URL_PARAM", listUrl);
            mh.Messages.sendLocal(intent);
            return;
        }
        String redirectUrl = parseResult.redirectUrl;
        if (redirectUrl != null && !redirectUrl.isEmpty()) {
            int attempt = this.value;
            // Redirects are followed only while attempt is below 2. A list fetched with value 0
            // that redirects triggers a download with 1, another redirect triggers 2, and a result
            // at 2 is added to the proxy even if it names a redirect.
            if (attempt < 2) {
                app.media.support.CompositeCallbacks.nocoinListUrl = parseResult.redirectUrl;
                int nextAttempt = attempt + 1;
                app.media.support.CompositeCallbacks.downloadNocoinList(nextAttempt);
                return;
            }
        }
        core.ProxyHolder.getInstance().addMinerBlock(parseResult);
    }
}
