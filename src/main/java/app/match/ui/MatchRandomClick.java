/*
 * Opens a chat with one match chosen at random. On a click it reads the records of the held match
 * list and picks one. It then hands that record and its two name fields, with the fragment's
 * context, to ChatNavigator.checkFriendAndOpenChat.
 */
package app.match.ui;

import app.oss.transfer.ChatNavigator;

import android.content.Context;
import android.view.View;

import com.zaldevan.yeyu.entities.RespMatchList;
import com.zaldevan.yeyu.newgen.matching.MatchFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class MatchRandomClick implements View.OnClickListener {
    public final RespMatchList matchList;
    public final MatchFragment fragment;

    public MatchRandomClick(RespMatchList matchList, MatchFragment fragment) {
        this.matchList = matchList;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RespMatchList matchList = this.matchList;
        MatchFragment fragment = this.fragment;
        // A null list, null or empty records or a null chosen record ends the click quietly with no
        // navigation.
        if (matchList != null) {
            List<RespMatchList.Record> records = matchList.getRecords();
            if (records != null && !records.isEmpty()) {
                // Uniform pick through Kotlin's Random.Default; with three records each has a
                // one-in-three chance, and repeated clicks may pick the same one.
                RespMatchList.Record random = (RespMatchList.Record) CollectionsKt.random(records, Random.Default);
                if (random != null) {
                    // Fragment.requireContext throws IllegalStateException if the fragment is not
                    // attached when the click arrives.
                    Context requireContext = fragment.requireContext();
                    String imNam = random.getImNam();
                    if (imNam == null) {
                        imNam = "";
                    }
                    String nam = random.getNam();
                    ChatNavigator.checkFriendAndOpenChat(requireContext, random, imNam, nam != null ? nam : "");
                }
            }
        }
    }
}
