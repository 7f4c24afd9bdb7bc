/*
 * Shows a grid of career bonuses per level range for the current user. Binding to the app service
 * fetches the career and bonus services, then starts a loader whose BonusesLoader uses them with
 * the session user id and the first game kind id, so both services must be set before
 * onCreateLoader runs. When loading ends, the distinct level ranges from the range bonus list are
 * sorted into a header row. Four bonus rows follow: four-hour, daily and cpaBonus values from the
 * range bonuses, then a level bonus row from the separate level bonus list. Cells for the range
 * that includes the user's level get highlight colors and backgrounds.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager.LoaderCallbacks;
import android.content.Loader;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.gridlayout.widget.GridLayout;
import androidx.gridlayout.widget.GridLayout.LayoutParams;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BonusType;
import unnamed.BonusService;
import unnamed.BonusesData;
import unnamed.BonusesLoader;
import unnamed.CareerService;
import unnamed.AppService2;
import unnamed.LoaderHelper;
import unnamed.LevelBonus;
import unnamed.LevelBonusesData;
import unnamed.LevelRange;
import unnamed.RangeBonus;
import unnamed.RangeListResponse;
import unnamed.StringUtils;
import unnamed.UserLevelInfo;

public class CareerLevelBonusesActivity extends BaseAppServiceActivity
implements LoaderCallbacks<BonusesData> {
	
	public static final int LOADER_ID = 0;
	
	private static final String TAG = "CareerLevelBonusesActivity";
	
	/**
	 * Both services are set in onServiceBound and cleared in onServiceUnbound; onCreateLoader
	 * hands them to the loader.
	 */
	public CareerService careerService;
	public BonusService bonusService;

	/**
	 * Builds one entry per range by a linear search of the range bonus list for an entry with
	 * equal fromLevel and toLevel, taking the first match. A type.value of 10 selects
	 * fourHourBonus, 11 selects dailyBonus and any other value selects cpaBonus; a range with no
	 * match maps to 0. Example: for range 1-5 with a matching bonus whose dailyBonus is 200, type
	 * 11 maps that range to 200. Cost grows as ranges times bonuses.
	 */
	public static HashMap<LevelRange, Integer> mapBonusValues(ArrayList<LevelRange> ranges, BonusesData bonusesData, BonusType type) {
		HashMap<LevelRange, Integer> bonusesMap = new HashMap<LevelRange, Integer>(ranges.size());
		for (LevelRange range : ranges) {
			RangeBonus bonus = null;
			for (RangeBonus b : (List<RangeBonus>) ((RangeListResponse) bonusesData.rangeBonuses.message).bonuses) {
				if (range.from == b.fromLevel && range.to == b.toLevel) {
					bonus = b;
					break;
				}
			}
			int value = 0;
			if (bonus != null) {
				switch (type.value) {
				case 10:
					value = bonus.fourHourBonus;
					break;
				case 11:
					value = bonus.dailyBonus;
					break;
				default:
					value = bonus.cpaBonus;
					break;
				}
			}
			bonusesMap.put(range, value);
		}
		return bonusesMap;
	}

    @Override
    public final void onServiceUnbound() {
        // The fields are nulled so later code sees the services as unavailable once the binding is
        // gone.
        this.careerService = null;
        this.bonusService = null;
        super.onServiceUnbound();
    }

    @Override
    public final void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            this.careerService = service.getCareerService();
            this.bonusService = service.getBonusService();
            // If either service is missing, no loader starts and no progress is shown, so the
            // table stays unfilled.
            if ((careerService == null) || (bonusService == null)) return;
            // Init bonuses data
            showProgress(true, false);
            // The loader starts only here, after both services are assigned, because
            // onCreateLoader passes them to BonusesLoader.
            LoaderHelper.startLoader(this, this);
        } catch (RemoteException ex) {
            // A RemoteException from either getter is logged, shown as an error toast, and closes
            // the activity.
            Log.e(TAG, "Failed to obtain career or bonus service", ex);
            AppUtils.makeStyledToast(this, getResources().getText(R.string.operation_error), Toast.LENGTH_LONG).show();
            finish();
        }
    }
    
    /**
     * Inflates one cell with no parent. Integer.MIN_VALUE is GridLayout.UNDEFINED, so the grid
     * places each cell in the next free slot, one row and one column wide, filling with weight 1
     * so the columns share width evenly.
     */
    public final View createCell() {
    	LayoutInflater inflater = getLayoutInflater();
    	View cell = inflater.inflate(R.layout.table_cell, null);
    	
    	LayoutParams lp = new LayoutParams();
    	lp.rowSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1);
    	lp.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1);
    	cell.setLayoutParams(lp);
    	
    	return cell;
	}
    
    /**
     * textColor is a color resource id resolved here; bg is an optional drawable resource id, and
     * null leaves the text background as it is.
     */
    public final void setCellText(View cell, String text, int textColor, Integer bg) {
    	Resources r = getResources();
    	final int color = r.getColor(textColor);
        
        TextView txt = (TextView) cell.findViewById(R.id.cell_text);
        txt.setText(text);
        txt.setTextColor(color);
        if (bg != null) txt.setBackgroundResource(bg);
    }
    
    /**
     * Appends one grid row: a name cell with string resource rIndex, then one cell per range in
     * list order. With n ranges it adds n + 1 cells, exactly one row of the n + 1 column grid. odd
     * picks the row background color; the range that includes userLevel gets the actual text color
     * and the table_actual background.
     */
    public final void addBonusRow(GridLayout table, int rIndex, ArrayList<LevelRange> ranges, HashMap<LevelRange, Integer> bonuses, final int userLevel, boolean odd) {
    	Resources r = getResources();
    	final int bgColor = r.getColor(odd
    		? R.color.career_level_bonuses_table_row_odd_bg_color
    		: R.color.career_level_bonuses_table_row_even_bg_color
    	);
    	
    	// Add the row name cell
    	{
        	View cell = createCell();
        	cell.setBackgroundColor(bgColor);
        	
        	final int color = R.color.career_level_bonuses_table_row_name_color;
        	setCellText(cell, getString(rIndex), color, null);
        	
            // Add cell
        	table.addView(cell);
    	}
    	
    	
    	for (LevelRange range : ranges) {
        	// Every range is expected as a key here; the maps built in onLoadFinished put a value
        	// for each range.
        	final Integer value = bonuses.get(range);
        	
        	View cell = createCell();
        	cell.setBackgroundColor(bgColor);
        	
        	final int color = range.includes(userLevel)
        		? R.color.career_level_bonuses_table_row_bonus_actual_color
        		: R.color.career_level_bonuses_table_row_bonus_color;
        	
        	final int bg = range.includes(userLevel)
        		? R.drawable.table_actual
        		: R.drawable.table_alpha;
        	
        	setCellText(cell, StringUtils.formatNumber(this, 3, value), color, bg);
            
            // Add cell
        	table.addView(cell);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.career_level_bonuses);
    }
    
    @Override
    public final Loader<BonusesData> onCreateLoader(int id, Bundle params) {
        // Uses the session user id and the first game kind id as the chips type.
        final long userId = app.getSessionCache().userId;
        final int chipsType = app.getGameKindIds()[0];
        return new BonusesLoader(this, careerService, bonusService, userId, chipsType);
    }

    @Override
    public final void onLoadFinished(Loader<BonusesData> loader, BonusesData result) {
        // The progress shown in onServiceBound is hidden before the result is checked.
        LoaderHelper.finishLoader(this, loader, result);
        showProgress(false, true);
        // Any of the three parts missing counts as failure: an error toast is shown and the
        // activity closes without building the table.
        if ((result.careerInfo == null)
        	|| (result.rangeBonuses == null)
            || (result.levelBonuses == null)) {
        	AppUtils.makeStyledToast(this, getResources().getText(R.string.operation_error), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        Log.d(TAG, "onBonusesDataReceived: " + result);
        
        GridLayout levels = (GridLayout) findViewById(R.id.level_bonuses_table);
        if (levels == null) {
        	Log.w(TAG, "Table layout not found!");
        	return;
        }
        
        // The career info message is cast to UserLevelInfo; its level decides which range is
        // highlighted.
        final int userLevel = ((UserLevelInfo) result.careerInfo.message).level;
        Log.d(TAG, "userLevel: " + userLevel);
        
        // Enumerate level ranges
        ArrayList<LevelRange> ranges = new ArrayList<LevelRange>();
        // Ranges come from the range bonus list. Duplicates, judged by LevelRange equality, are
        // logged and dropped, and the rest are sorted in their natural order.
        for (RangeBonus bonus : (List<RangeBonus>) ((RangeListResponse) result.rangeBonuses.message).bonuses) {
        	final LevelRange range = new LevelRange(bonus.fromLevel, bonus.toLevel);
        	if (!ranges.contains(range)) {
        		ranges.add(range);
        	} else {
        		Log.w(TAG, "Duplicated range: " + range);
        	}
        }
        Collections.sort(ranges);
        
        Log.d(TAG, "level ranges: " + ranges);
        
        // With no ranges nothing is added and the table frame is not made visible.
        if (ranges.isEmpty()) {
        	return;
        }
        
        final int n = ranges.size();
        // One extra column holds the row name cells; for example, 4 ranges give 5 columns.
        levels.setColumnCount(n + 1);
        
        // Align "levels" under ranges
        FrameLayout levelsLabel = (FrameLayout) findViewById(R.id.levels_label);
        LayoutParams levelsLabelParams = new LayoutParams();
		levelsLabelParams.rowSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1);
		// The levels label spans n columns, the width of all the range columns together.
		levelsLabelParams.columnSpec = GridLayout.spec(Integer.MIN_VALUE, n, GridLayout.FILL, 1);
		levelsLabel.setLayoutParams(levelsLabelParams);
		
        // Prepare header
        for (int i = 0 ; i < ranges.size() ; i++) {
        	View cell = createCell();
        	Resources r = getResources();
        	cell.setBackgroundColor(r.getColor(R.color.career_level_bonuses_table_header_bg_color));
        	
        	LevelRange range = ranges.get(i);
        	
            // A to value of 0 marks an open-ended range: 5 to 10 shows as "5-10", while 20 to 0
            // shows as "20...".
            final boolean last = range.to == 0;
            final String text = !last
            	? String.format("%d-%d", range.from, range.to)
        		: String.format("%d...", range.from);
        	
            // The header of the range that includes userLevel gets the actual text color and the
            // table_gold background.
            final int color = range.includes(userLevel)
            	? R.color.career_level_bonuses_table_header_text_actual_color
        		: R.color.career_level_bonuses_table_header_text_color;
            final int bg = range.includes(userLevel)
        		? R.drawable.table_gold
        		: R.drawable.table_alpha_top;
        	
        	setCellText(cell, text, color, bg);
        	
            // Add cell
        	levels.addView(cell);
        }
        
        // Fill cells
        addBonusRow(levels, R.string.level_bonuses_4hour_bonus, ranges, mapBonusValues(ranges, result, new BonusType(10)), userLevel, true);
        // Row backgrounds alternate, starting with odd for the four-hour row. BonusType 10, 11 and
        // 12 select the fourHourBonus, dailyBonus and cpaBonus fields in mapBonusValues.
        addBonusRow(levels, R.string.level_bonuses_daily_bonus, ranges, mapBonusValues(ranges, result, new BonusType(11)), userLevel, false);
        addBonusRow(levels, R.string.level_bonuses_cpa_bonus, ranges, mapBonusValues(ranges, result, new BonusType(12)), userLevel, true);
        
        // Incorporate the original level bonuses
        {
        	// This row matches ranges against the separate level bonus list in the same way as
        	// mapBonusValues, taking bonusValue, or 0 when a range has no entry.
        	final int rIndex = R.string.level_bonuses_level_bonus;
            
            // Fill cells
            HashMap<LevelRange, Integer> bonuses = new HashMap<LevelRange, Integer>(ranges.size());
            for (LevelRange range : ranges) {
            	LevelBonus bonus = null;
            	for (LevelBonus b : (List<LevelBonus>) ((LevelBonusesData) result.levelBonuses.message).bonuses) {
            		if (range.from == b.fromLevel && range.to == b.toLevel) {
            			bonus = b;
            			break;
            		}
            	}
            	bonuses.put(range, bonus != null ? bonus.bonusValue : 0);
            }
            
            addBonusRow(levels, rIndex, ranges, bonuses, userLevel, false);
        }
        
        // Show the table
        View levelsFrame = (FrameLayout) findViewById(R.id.level_bonuses_table_frame);
        // The frame is made visible only after every row has been added.
        if (levelsFrame != null) levelsFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoaderReset(Loader<BonusesData> loader) {
    }
    
}
