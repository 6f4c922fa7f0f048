/*
 * On a click, chooses one record at random from the held match list. It passes that record, its
 * imNam and its nam to ChatNavigator.checkFriendAndOpenChat with the fragment's context. Nothing
 * happens if the list or its records are null or empty.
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

public final class MatchRandomClickCopy implements View.OnClickListener {
    public final RespMatchList matchList;
    public final MatchFragment fragment;

    public MatchRandomClickCopy(RespMatchList matchList, MatchFragment fragment) {
        this.matchList = matchList;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RespMatchList matchList = this.matchList;
        MatchFragment fragment = this.fragment;
        if (matchList != null) {
            List<RespMatchList.Record> records = matchList.getRecords();
            if (records != null && !records.isEmpty()) {
                // Kotlin's random with Random.Default gives each record equal odds, for example
                // one in four when there are four records.
                RespMatchList.Record random = (RespMatchList.Record) CollectionsKt.random(records, Random.Default);
                if (random != null) {
                    Context requireContext = fragment.requireContext();
                    String imNam = random.getImNam();
                    if (imNam == null) {
                        imNam = "";
                    }
                    String nam = random.getNam();
                    // Null names go through as empty strings, so the navigator is never handed a
                    // null imNam or nam.
                    ChatNavigator.checkFriendAndOpenChat(requireContext, random, imNam, nam != null ? nam : "");
                }
            }
        }
    }
}
