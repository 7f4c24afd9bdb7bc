/*
 * Application subclass that swaps a set of base dialog classes for TP counterparts and, at
 * startup, builds the resource table that getPaymentConfig hands out. onCreate first lets the base
 * class start. It then fills a CardPair with ids filed under group and name keys, publishes it in
 * the resources field, adds city icons to the shared ResourcesLists.iconResIds map and creates a
 * new connectionHolder. Until onCreate reaches the assignment, getPaymentConfig returns null. The
 * remaining overrides return fixed values.
 */
package com.renlano.client.android.app;

import com.renlano.client.android.app.activities.CareerNewLevelReceivedDialog;
import com.renlano.client.android.app.activities.CareerNewTournamentUnlockedDialog;
import com.renlano.client.android.app.activities.CareerTournamentCupReceivedDialog;
import com.renlano.client.android.app.activities.LeagueCompetitionResultDialog;
import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;
import com.renlano.client.android.app.activities.PlayingFriendsBonusDialog;
import com.renlano.client.android.app.activities.TournamentResultDialog;
import com.renlano.client.android.app.fragments.RateAppAfterWinDialog;
import com.renlano.client.android.app.fragments.TPCareerNewLevelReceivedDialog;
import com.renlano.client.android.app.fragments.TPCareerNewTournamentUnlockedDialog;
import com.renlano.client.android.app.fragments.TPCareerTournamentCupReceivedDialog;
import com.renlano.client.android.app.fragments.TPLeagueCompetitionResultDialog;
import com.renlano.client.android.app.fragments.TPPendingInvitationDialogFragment;
import com.renlano.client.android.app.fragments.TPPlayingFriendsBonusDialog;
import com.renlano.client.android.app.fragments.TPTournamentResultsDialogFragment;
import com.renlano.client.android.app.fragments.TPWelcomeDialog;
import com.renlano.client.android.app.fragments.WelcomeDialog;
import com.renlano.client.android.app.utils.ResourcesLists;
import com.renlano.client.android.fragments.RateAppDialog;

import java.util.HashMap;

import unnamed.CardPair;
import unnamed.MapUtils;
import unnamed.ResultHolder;
import unnamed.SocialNetworkNames;

public class TPApplication extends BaseApplication {
    /**
     * Assigned only once onCreate has filled every group, so readers never see a half-built table,
     * but they do get null before onCreate.
     */
    public CardPair resources;

    @Override
    public final int getTableOrientationMode() {
        return 2;
    }

    @Override
    public final CardPair getPaymentConfig() {
        return resources;
    }

    @Override
    public final Class resolveClass(Class clazz) {
        // Matches use equals on the exact class, so a subclass of a listed class is not replaced.
        // For example, RateAppDialog.class maps to RateAppAfterWinDialog.class.
        if (PendingInvitationDialogFragment.class.equals(clazz))
        {
            clazz = TPPendingInvitationDialogFragment.class;
        }
        else if (TournamentResultDialog.class.equals(clazz))
        {
            clazz = TPTournamentResultsDialogFragment.class;
        }
        else if (CareerNewLevelReceivedDialog.class.equals(clazz))
        {
            clazz = TPCareerNewLevelReceivedDialog.class;
        }
        else if (CareerNewTournamentUnlockedDialog.class.equals(clazz))
        {
            clazz = TPCareerNewTournamentUnlockedDialog.class;
        }
        else if (CareerTournamentCupReceivedDialog.class.equals(clazz))
        {
            clazz = TPCareerTournamentCupReceivedDialog.class;
        }
        else if (LeagueCompetitionResultDialog.class.equals(clazz))
        {
            clazz = TPLeagueCompetitionResultDialog.class;
        }
        else if (RateAppDialog.class.equals(clazz))
        {
            clazz = RateAppAfterWinDialog.class;
        }
        else if (PlayingFriendsBonusDialog.class.equals(clazz))
        {
            clazz = TPPlayingFriendsBonusDialog.class;
        }
        else if (WelcomeDialog.class.equals(clazz))
        {
            clazz = TPWelcomeDialog.class;
        }
        // Any class not listed, including null, comes back unchanged, because every equals test is
        // false and clazz is never reassigned.
        return clazz;
    }

    @Override
    public final int getDefaultValue()
    {
        return 2132017670;
    }

    @Override
    public final void onCreate()
    {
        // The base class must finish its own startup before the tables below are built.
        super.onCreate();

        // The constructor arguments are passed as they stand; items and groups then get fresh maps
        // before the first add call.
        CardPair payConfig = new CardPair(11, false);
        payConfig.items = new HashMap<>();
        // groups is a local alias of payConfig.groups, so the direct put for the blackjack cards
        // further down lands in the same map.
        HashMap groups = new HashMap<>();
        payConfig.groups = groups;

        // Each add takes an id, then a group key, then a name within that group.
        payConfig.add(2131231571, "league_icons", "bronze");
        payConfig.add(2131231572, "league_icons", "copper");
        payConfig.add(2131231573, "league_icons", "diamond");
        payConfig.add(2131231574, "league_icons", "emerald");
        payConfig.add(2131231575, "league_icons", "gold");
        payConfig.add(2131231576, "league_icons", "pearl");
        payConfig.add(2131231577, "league_icons", "platinum");
        payConfig.add(2131231578, "league_icons", "ruby");
        payConfig.add(2131231579, "league_icons", "sapphire");
        payConfig.add(2131231580, "league_icons", "silver");

        // Names in this group come from SocialNetworkNames constants rather than literals.
        payConfig.add(2131231159, "social_icons", SocialNetworkNames.NETWORK_1);
        payConfig.add(2131231077, "social_icons", SocialNetworkNames.NETWORK_2);
        payConfig.add(2131230949, "social_icons", SocialNetworkNames.NETWORK_3);
        payConfig.add(2131230988, "social_icons", SocialNetworkNames.NETWORK_4);
        payConfig.add(2131230982, "social_icons", SocialNetworkNames.NETWORK_5);

        payConfig.add(2131232035, "RATE_APP_EMOTIONS", "RATE_APP_EMOTION_1_STARS");
        payConfig.add(2131232036, "RATE_APP_EMOTIONS", "RATE_APP_EMOTION_2_STARS");
        payConfig.add(2131232037, "RATE_APP_EMOTIONS", "RATE_APP_EMOTION_3_STARS");
        payConfig.add(2131232038, "RATE_APP_EMOTIONS", "RATE_APP_EMOTION_4_STARS");
        payConfig.add(2131232039, "RATE_APP_EMOTIONS", "RATE_APP_EMOTION_5_STARS");

        // Several names share one id. 2131886115 serves career_cup_received,
        // league_competition_result, career_tournament_season_competition_result and
        // playing_friends_bonus, and 2131886093 serves take_coins, take_cup and take_new_level.
        payConfig.add(2131886118, "snd", "push_message");
        payConfig.add(2131886093, "snd", "take_coins");
        payConfig.add(2131886097, "snd", "send_coins");
        payConfig.add(2131886099, "snd", "tournament_registration_progress");
        payConfig.add(2131886114, "snd", "career_new_level_received");
        payConfig.add(2131886113, "snd", "career_new_tournament_unlocked");
        payConfig.add(2131886115, "snd", "career_cup_received");
        payConfig.add(2131886115, "snd", "league_competition_result");
        payConfig.add(2131886115, "snd", "career_tournament_season_competition_result");
        payConfig.add(2131886115, "snd", "playing_friends_bonus");
        payConfig.add(2131886111, "snd", "music_theme_1");
        payConfig.add(2131886122, "snd", "mega_bonus_win");
        payConfig.add(2131886098, "snd", "snd_mega_bonus_simple_item_ready");
        payConfig.add(2131886100, "snd", "snd_mega_bonus_mega_bonus_item_ready");
        payConfig.add(2131886098, "snd", "mega_bonus_open_mega_bonus");
        payConfig.add(2131886094, "snd", "snd_mega_bonus_wheel");
        payConfig.add(2131886095, "snd", "snd_mega_bonus_wheel_end");
        payConfig.add(2131886121, "snd", "snd_typing");
        payConfig.add(2131886093, "snd", "take_cup");
        payConfig.add(2131886093, "snd", "take_new_level");
        payConfig.add(2131886098, "snd", "snd_special_offer_received");

        // Emotions
        payConfig.add(2131231502, "smiles", "hello");
        payConfig.add(2131232326, "smiles", "whistle");
        payConfig.add(2131232168, "smiles", "time");
        payConfig.add(2131231681, "smiles", "love");
        payConfig.add(2131231383, "smiles", "doubt");
        payConfig.add(2131231680, "smiles", "look_at_you");
        payConfig.add(2131232059, "smiles", "sad");
        payConfig.add(2131231361, "smiles", "dance");
        payConfig.add(2131231475, "smiles", "fig");
        payConfig.add(2131231643, "smiles", "laugh");
        payConfig.add(2131231167, "smiles", "cards");
        payConfig.add(2131231474, "smiles", "facepalm");
        payConfig.add(2131231353, "smiles", "cool");
        payConfig.add(2131230877, "smiles", "beer");
        payConfig.add(2131231682, "smiles", "mad");
        payConfig.add(2131232066, "smiles", "shy");
        payConfig.add(2131232019, "smiles", "prayer");
        payConfig.add(2131230879, "smiles", "bluff");
        payConfig.add(2131232327, "smiles", "win");
        payConfig.add(2131232110, "smiles", "stare_at_you");
        payConfig.add(2131232123, "smiles", "surprized");
        payConfig.add(2131232170, "smiles", "tongue");
        payConfig.add(2131232318, "smiles", "wall");
        payConfig.add(2131232331, "smiles", "wink");
        payConfig.add(2131232806, "smiles", "yes");

        // Blackjack cards
        groups.put("MINI_GAMES_BLACKJACK_CARDS", ResourcesLists.CARDS);
        // These mini-game sounds go into the same snd group filled above, not a separate one.
        payConfig.add(2131886119, "snd", "snd_mini_games_roll_dices");
        payConfig.add(2131886096, "snd", "snd_mini_games_deal_card");
        payConfig.add(2131886116, "snd", "snd_mini_games_open_card");
        payConfig.add(2131886115, "snd", "snd_mini_games_win");
        payConfig.add(2131886102, "snd", "snd_mini_games_loose");
        payConfig.add(2131886112, "snd", "snd_mini_games_draw");
        // Published only after the last add, so getPaymentConfig returns the finished table from
        // here on.
        resources = payConfig;

        // The map is reached through the class ResourcesLists, so these entries are written into
        // shared state each time onCreate runs, not into this application's table.
        HashMap iconResIds = ResourcesLists.iconResIds;
        // Each putPair call passes two id and name pairs for the map; sidney is added with a plain
        // put instead.
        MapUtils.putPair(2131232149, iconResIds, "moscow", 2131232148, "madrid");
        MapUtils.putPair(2131232153, iconResIds, "paris", 2131232140, "amsterdam");
        MapUtils.putPair(2131232147, iconResIds, "london", 2131232150, "newyork");
        iconResIds.put("sidney", 2131232155);

        // connectionHolder is inherited; each onCreate replaces it with a new ResultHolder built
        // from the constant as it stands.
        connectionHolder = new ResultHolder(25);
    }

    @Override
    public final boolean shouldShowAvatarMotivationDialog() {
        return false;
    }
}
