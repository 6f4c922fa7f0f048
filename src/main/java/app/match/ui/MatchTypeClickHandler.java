/*
 * Click listener that opens a chat with a randomly chosen match. It keeps a match list, the
 * fragment that supplies the Context, and an int type that selects a switch branch. Type 0 and
 * every other value run the same steps, so the result does not depend on type. Each click makes a
 * fresh random choice.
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

public final class MatchTypeClickHandler implements View.OnClickListener {
    public final RespMatchList matchList;
    public final MatchFragment fragment;
    /**
     * Selector for the switch in onClick; set once at construction and never changed.
     */
    public final int type;

    public MatchTypeClickHandler(RespMatchList matchList, MatchFragment fragment, int type) {
        this.matchList = matchList;
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and default do the same thing: read the records, stop on a null or empty list,
        // pick one record and forward it.
        switch (type) {
            case 0: {
                RespMatchList matchList = this.matchList;
                MatchFragment fragment = this.fragment;
                if (matchList != null) {
                    List<RespMatchList.Record> records = matchList.getRecords();
                    if (records != null && !records.isEmpty()) {
                        // Random.Default gives every record equal odds; for a list of five, each
                        // has a 20% chance on each click.
                        RespMatchList.Record random = (RespMatchList.Record) CollectionsKt.random(records, Random.Default);
                        if (random != null) {
                            // requireContext throws IllegalStateException if the fragment is not
                            // attached at click time.
                            Context requireContext = fragment.requireContext();
                            String imNam = random.getImNam();
                            if (imNam == null) {
                                imNam = "";
                            }
                            String nam = random.getNam();
                            // A null imNam or nam is sent as an empty string.
                            ChatNavigator.checkFriendAndOpenChat(requireContext, random, imNam, nam != null ? nam : "");
                        }
                    }
                }
                break;
            }
            default: {
                RespMatchList matchList = this.matchList;
                MatchFragment fragment = this.fragment;
                if (matchList != null) {
                    List<RespMatchList.Record> records = matchList.getRecords();
                    if (records != null && !records.isEmpty()) {
                        RespMatchList.Record random = (RespMatchList.Record) CollectionsKt.random(records, Random.Default);
                        if (random != null) {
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
                break;
            }
        }
    }
}
