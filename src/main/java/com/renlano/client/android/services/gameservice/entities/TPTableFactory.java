package com.renlano.client.android.services.gameservice.entities;

import com.renlano.client.android.app.AppService;

/**
 * The game's table factory, named in the resources (class_TableFactory_name): a table of this
 * game is a Texas Hold'em table.
 */
public class TPTableFactory {

    public Table createTable(long tableId, AppService service) {
        return new TPTable(tableId, service);
    }
}
