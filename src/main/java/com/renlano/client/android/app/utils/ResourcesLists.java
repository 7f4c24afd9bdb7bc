/*
 * Holds static resource tables shared by views: card image ids in 52 slots, festive icon ids by
 * name, emoticon objects by name, and two ordered name lists splitting the emoticons into plain
 * and prefixed sets. Static initializers fill every map and list once, when the class loads.
 * CardView reads int[] tables here by field name through reflection.
 */
package com.renlano.client.android.app.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import unnamed.Emoticon;

public class ResourcesLists {

	public static final String tag = ResourcesLists.class.getSimpleName();

	/**
	 * Four rows of 13 ids. CardView picks entry suit * 13 + (value - 2), so a card valued 14 in
	 * suit 3 reads index 39 + 12 = 51, the last slot. It must stay public, static and named as is,
	 * because CardView looks it up by name, with "CARDS" as the default.
	 */
	public final static int CARDS[] = {
		2131231173, 2131231174, 2131231175, 2131231176, 2131231177, 2131231178, 2131231179,
		2131231180, 2131231168, 2131231169, 2131231170, 2131231171, 2131231172,

		2131231186, 2131231187, 2131231188, 2131231189, 2131231190, 2131231191, 2131231192,
		2131231193, 2131231181, 2131231182, 2131231183, 2131231184, 2131231185,

		2131231199, 2131231200, 2131231201, 2131231202, 2131231203, 2131231204, 2131231205,
		2131231206, 2131231194, 2131231195, 2131231196, 2131231197, 2131231198,

		2131231212, 2131231213, 2131231214, 2131231215, 2131231216, 2131231217, 2131231218,
		2131231219, 2131231207, 2131231208, 2131231209, 2131231210, 2131231211
	};

	/**
	 * Maps an icon name to a drawable resource id; get returns null for an unknown name.
	 */
	public static final HashMap<String, Integer> iconResIds = new HashMap<String, Integer>();
	static {
		iconResIds.put("newyear", 2131232151);
		iconResIds.put("halloween", 2131232146);
		iconResIds.put("patrick", 2131232154);
		iconResIds.put("space", 2131232156);
		iconResIds.put("olymp-w", 2131232152);
	}

	public static final HashMap<String, Emoticon> emoticons = new HashMap<String, Emoticon>();
	/**
	 * Each emoticon is keyed by its own name, so adding a key twice replaces the earlier object.
	 */
	public static void addEmoticon(String key) {
		Emoticon e = new Emoticon();
		e.name = key;
		emoticons.put(key, e);
	}
	static {
		addEmoticon("hello");
		addEmoticon("whistle");
		addEmoticon("time");
		addEmoticon("love");
		addEmoticon("surprized");
		addEmoticon("look_at_you");
		addEmoticon("sad");
		addEmoticon("dance");
		addEmoticon("fig");
		addEmoticon("laugh");
		addEmoticon("cards");
		addEmoticon("facepalm");
		addEmoticon("cool");
		addEmoticon("beer");
		addEmoticon("mad");
		addEmoticon("shy");
		addEmoticon("doubt");
		addEmoticon("tongue");
		addEmoticon("wall");
		addEmoticon("wink");
		addEmoticon("yes");
		addEmoticon("prayer");
		addEmoticon("bluff");
		addEmoticon("win");
		addEmoticon("stare_at_you");
		addEmoticon("_spa_smile");
		addEmoticon("_spa_like");
		addEmoticon("_spa_brutal");
		addEmoticon("_spa_stupid");
		addEmoticon("_spa_clap");
		addEmoticon("_spa_anarchy");
		addEmoticon("_spa_carried");
		addEmoticon("_spa_nogood");
		addEmoticon("_spa_hihi");
		addEmoticon("_spa_pumpkin");
	}

	/**
	 * Holds the same 25 names as the unprefixed emoticons registered above, in a different order,
	 * so each name here is also a key of emoticons.
	 */
	public static final ArrayList<String> commonEmoticonNames = new ArrayList<String>();
	static {
		commonEmoticonNames.addAll(Arrays.asList(
				"hello", "wink", "cool", "laugh", "beer", "time", "look_at_you",
				"yes", "fig", "surprized", "mad", "tongue", "doubt", "facepalm",
				"bluff", "whistle", "shy", "sad",
			"love", "prayer", "dance", "stare_at_you", "win", "cards", "wall"));
	}

	public static final ArrayList<String> spaEmoticonNames = new ArrayList<String>();
	static {
		spaEmoticonNames.addAll(Arrays.asList(
				"_spa_smile", "_spa_like", "_spa_brutal", "_spa_stupid", "_spa_clap",
				"_spa_anarchy", "_spa_carried", "_spa_nogood", "_spa_hihi", "_spa_pumpkin"));
	}
}
