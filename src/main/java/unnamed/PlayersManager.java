/*
 * Tracks the seats at a card table and decides who acts next, mostly after the blind steps. Each
 * seat's state and button codes decide whether a scan skips it. The scan helpers walk players
 * circularly from the seat after a start seat and return -1 after a full lap. The blind handlers
 * use them to pick a seat, call setCurrentPlayer and set the game state; setCurrentPlayer stores
 * the index that getCurrentPlayer reads and may refresh the human player through the table
 * listener.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.entities.TPTable;

import java.util.ArrayList;

public final class PlayersManager {
   public Player2[] players;
   public GameLog logger;
   /**
    * Index of the seat to act, written in this class only by setCurrentPlayer and read by
    * getCurrentPlayer; -1 means no seat.
    */
   public int bigBlindIndex;
   /**
    * Copy of the acting seat, taken just before a handler clears the turn with
    * setCurrentPlayer(-1), so it keeps the last seat found to act.
    */
   public int lastBigBlindIndex;
   public int smallBlindIndex;
   /**
    * Supplies a start seat, through nextBoundedInt(players.length - 1), whenever a scan is asked
    * to start from -1.
    */
   public TaggedWrapper seatSelector;
   public int dealerIndex;
   public int actionIndex;
   /**
    * Optional; when it is set, setCurrentPlayer checks whether the human player is now to act.
    */
   public DelegateWrapper tableListener;
   /** Seat of the last bet or raise this round; the showdown starts there. -1 for none. */
   public int lastAggressorIndex = -1;


   /**
    * Runs after the seat holding button 3 was asked for its blind, and does nothing when no seat
    * holds button 3 or bigBlindIndex is -1. Play passes from the acting seat to the next seat
    * findNextActivePlayer accepts. Failing that, it passes to the next seat findNextActionPlayer
    * accepts after the button-3 seat, and the game state moves on.
    */
   public final void handleAfterAskBigBlind(GameState state) {
      this.logger.log("---------PlayersManager.handleAfterAskBB()");
      int bigBlind = -1;

      for(int index = 0; index < this.players.length && bigBlind == -1; ++index) {
         if(this.players[index].button == 3) {
            bigBlind = index;
         }
      }

      if(bigBlind != -1) {
         int current = this.bigBlindIndex;
         if(current != -1) {
            Player2 player = this.players[current];
            int playerState = player.state;
            // For acting seats in states other than 4 and 5, the game goes to state 3 even when no
            // action seat is found.
            if(playerState != 4 && playerState != 5) {
               int next = this.findNextActivePlayer(current);
               if(next >= 0 && next < this.players.length) {
                  this.setCurrentPlayer(next);
                  return;
               }

               next = this.findNextActionPlayer(bigBlind);
               if(next >= 0 && next < this.players.length) {
                  this.setCurrentPlayer(next);
               }

               state.setState(3);
               // Because setCurrentPlayer ran first, this records the seat just found, or the old
               // acting seat when none was found, before the turn is cleared.
               this.lastBigBlindIndex = this.bigBlindIndex;
               this.setCurrentPlayer(-1);
               return;
            }

            // A seat in state 4 drops out of play here; a seat in state 5 keeps its playing flag.
            if(playerState == 4) {
               player.playing = false;
            }

            int next = this.findNextActivePlayer(current);
            if(next >= 0 && next < this.players.length) {
               this.setCurrentPlayer(next);
               return;
            }

            next = this.findNextActionPlayer(bigBlind);
            if(next >= 0 && next < this.players.length) {
               this.setCurrentPlayer(next);
               state.setState(3);
               this.lastBigBlindIndex = this.bigBlindIndex;
               this.setCurrentPlayer(-1);
               return;
            }

            // No seat is left to act, so the game goes to state 11 and the acting seat is left as
            // it was.
            state.setState(11);
         }
      }
   }

   /**
    * Runs after the big-blind step. If the button-3 seat is in a state other than 3 or 5, the next
    * active seat gets the turn with game state 24. If it is in state 3 or 5, its button is cleared
    * and the blind moves to another seat, which then acts. If no seat can take the blind, play
    * goes to the next action seat and the game moves to state 3.
    */
   public final void handleAfterBigBlind(GameState state) {
      GameLog logger = this.logger;
      logger.log("---------PlayersManager.handleAfterBigBlind()");
      int oldBigBlind = -1;

      for(int index = 0; index < this.players.length && oldBigBlind == -1; ++index) {
         if(this.players[index].button == 3) {
            oldBigBlind = index;
         }
      }

      logger.log("---------PlayersManager.handleAfterBigBlind()oldBB= " + oldBigBlind);
      if(oldBigBlind == -1) {
         return;
      }

      logger.log("---------PlayersManager.handleAfterBigBlind()oldBB.state= " + this.players[oldBigBlind].state);
      int oldState = this.players[oldBigBlind].state;
      if(oldState != 3 && oldState != 5) {
         int nextBigBlind = this.findNextActivePlayer(oldBigBlind);
         logger.log("---------PlayersManager.handleAfterBigBlind(2)nextBB= " + nextBigBlind);
         if(nextBigBlind >= 0 && nextBigBlind < this.players.length) {
            this.setCurrentPlayer(nextBigBlind);
            state.setState(24);
            return;
         }

         int currentMove = this.findNextActionPlayer(oldBigBlind);
         logger.log("---------PlayersManager.handleAfterBigBlind(2)curMove= " + currentMove);
         if(currentMove >= 0 && currentMove < this.players.length) {
            this.setCurrentPlayer(currentMove);
         }

         state.setState(3);
         this.lastBigBlindIndex = this.bigBlindIndex;
         this.setCurrentPlayer(-1);
         return;
      }

      // Clearing works even though the seat is in state 3 or 5, because setPlayerButton always
      // accepts button 0.
      this.setPlayerButton(oldBigBlind, 0);
      TaggedWrapper seatSelector = this.seatSelector;
      int start;
      if(oldBigBlind == -1) {
         start = seatSelector.nextBoundedInt(this.players.length - 1);
      } else {
         start = oldBigBlind;
      }

      for(int index = 0; index < this.players.length; ++index) {
         logger.log(StringConcat.withIndex(index, "---------PlayersManager.getNewBB()player[", "]. state= ").append(this.players[index].state).toString());
         logger.log("---------PlayersManager.getNewBB()player[" + index + "]. btn= " + this.players[index].button);
         logger.log("---------PlayersManager.getNewBB()player[" + index + "]. isCanB= " + this.players[index].canBlind);
      }

      // Look for the next seat that can take the big blind.
      int afterStart = start + 1;
      int candidate = afterStart % this.players.length;
      Player2 candidatePlayer = this.players[candidate];
      int candidateState = candidatePlayer.state;
      int candidateButton = candidatePlayer.button;
      int newBigBlind;
      while(true) {
         search: {
            // First scan: look for any seat not in state 3 or 5, holding neither button 2 nor 3,
            // that can take blinds.
            if(candidateState != 3 && candidateState != 5 && candidateButton != 2 && candidateButton != 3) {
               Player2[] seats = this.players;
               Player2 seated = seats[candidate];
               if(seated.canBlind) {
                  // A seat in state 4 is moved to state 1 and out of play, which lets the second
                  // scan accept it; only this first candidate is changed.
                  if(candidate >= 0 && candidate < seats.length && candidateState == 4) {
                     seated.state = 1;
                     seated.playing = false;
                  }

                  int from;
                  if(start == -1) {
                     from = seatSelector.nextBoundedInt(seats.length - 1);
                  } else {
                     from = start;
                  }

                  // The second scan restarts at start + 1 and checks state, button and canBlind,
                  // so it skips seats that cannot take the blind. The start seat
                  // itself is never examined.
                  newBigBlind = (from + 1) % this.players.length;
                  Player2 next = this.players[newBigBlind];
                  int nextState = next.state;
                  int nextButton = next.button;
                  // Rejects states 0, 2, 3, 4 and 5. Example: with 4 seats and start 1, if seat 2
                  // was the state-4 candidate it is now in state 1, so this loop never runs and
                  // seat 2 is chosen at once.
                  while(nextState == 0 || nextState == 2 || nextState == 3 || nextState == 5 || nextState == 4 || nextButton == 2 || nextButton == 3 || !this.players[newBigBlind].canBlind) {
                     ++newBigBlind;
                     newBigBlind %= this.players.length;
                     if(newBigBlind == from) {
                        newBigBlind = -1;
                        break;
                     }

                     Player2 following = this.players[newBigBlind];
                     nextState = following.state;
                     nextButton = following.button;
                  }

                  // Seats in state 5 that the blind passed over are marked missedBlind. Example:
                  // with 6 seats, start 4 and new blind 1, the wrapped branch checks seat 0 and
                  // seat 5.
                  if(newBigBlind >= 0 && newBigBlind < this.players.length) {
                     if(newBigBlind > start) {
                        for(; afterStart < newBigBlind; ++afterStart) {
                           Player2 skipped = this.players[afterStart];
                           if(skipped.state == 5) {
                              skipped.missedBlind = true;
                           }
                        }
                     }

                     if(newBigBlind < start) {
                        for(int index = newBigBlind - 1; index >= 0; --index) {
                           Player2 skipped = this.players[index];
                           if(skipped.state == 5) {
                              skipped.missedBlind = true;
                           }
                        }

                        for(int index = this.players.length - 1; index > start; --index) {
                           Player2 skipped = this.players[index];
                           if(skipped.state == 5) {
                              skipped.missedBlind = true;
                           }
                        }
                     }

                     // The start seat is in state 3 or 5, so it may only take button 0; the new
                     // seat passed the state checks, so it takes button 3.
                     this.setPlayerButton(start, 0);
                     this.setPlayerButton(newBigBlind, 3);
                     logger.log("---------PlayersManager.getNewBB(3)" + newBigBlind);
                     // Leaves the outer loop with newBigBlind set; both failure paths instead fall
                     // through and reset it to -1.
                     break;
                  }

                  logger.log("---------PlayersManager.getNewBB(2)" + newBigBlind);
                  break search;
               }
            }

            ++candidate;
            candidate %= this.players.length;
            if(candidate != start) {
               Player2 seated = this.players[candidate];
               candidateState = seated.state;
               candidateButton = seated.button;
               continue;
            }

            logger.log("---------PlayersManager.getNewBB(1)");
         }

         newBigBlind = -1;
         break;
      }

      logger.log("---------PlayersManager.handleAfterBigBlind(1)nextBB= " + newBigBlind);
      if(newBigBlind >= 0 && newBigBlind < this.players.length) {
         this.setCurrentPlayer(newBigBlind);
         return;
      }

      // No seat can take the blind: the turn is handed on as in the early branch and the game
      // moves to state 3.
      int currentMove = this.findNextActionPlayer(oldBigBlind);
      logger.log("---------PlayersManager.handleAfterBigBlind(1)curMove= " + currentMove);
      if(currentMove >= 0 && currentMove < this.players.length) {
         this.setCurrentPlayer(currentMove);
      }

      state.setState(3);
      this.lastBigBlindIndex = this.bigBlindIndex;
      this.setCurrentPlayer(-1);
   }

   public final void updatePlayers() {
      for(int index = 0; index < this.players.length; ++index) {
         this.players[index].refresh();
      }

   }

   /**
    * Returns the seat at bigBlindIndex, or null when that index is -1 or otherwise outside the
    * array.
    */
   public final Player2 getCurrentPlayer() {
      int index = this.bigBlindIndex;
      if(index >= 0 && index < this.players.length) {
         return this.players[index];
      }

      return null;
   }

   /**
    * Walks circularly from the seat after from and returns the first seat whose state is none of
    * 0, 1, 2, 3 or 5 and that is both playing and canBlind; after a full lap it returns -1. The
    * from seat is checked only when the table has one seat. Example: with 5 seats and from 3, it
    * checks seats 4, 0, 1 and 2 in that order. An empty players array makes the modulo throw
    * ArithmeticException.
    */
   public final int findNextActivePlayer(int from) {
      int start = from;
      if(from == -1) {
         start = this.seatSelector.nextBoundedInt(this.players.length - 1);
      }

      int index = (start + 1) % this.players.length;
      int playerState = this.players[index].state;

      while(true) {
         if(playerState != 0 && playerState != 2 && playerState != 3 && playerState != 5 && playerState != 1) {
            Player2 player = this.players[index];
            if(player.playing && player.canBlind) {
               return index;
            }
         }

         ++index;
         index %= this.players.length;
         if(index == start) {
            return -1;
         }

         playerState = this.players[index].state;
      }
   }

   /**
    * Works like findNextActivePlayer but skips only states 0, 2, 3, 4 and 5; state 1 is accepted,
    * and playing and canBlind are ignored.
    */
   public final int findNextActionPlayer(int from) {
      int start = from;
      if(from == -1) {
         start = this.seatSelector.nextBoundedInt(this.players.length - 1);
      }

      int index = (start + 1) % this.players.length;
      int playerState = this.players[index].state;

      while(playerState == 0 || playerState == 2 || playerState == 3 || playerState == 5 || playerState == 4) {
         ++index;
         index %= this.players.length;
         if(index == start) {
            return -1;
         }

         playerState = this.players[index].state;
      }

      return index;
   }

   /**
    * Skips states 0, 3, 4 and 5, so unlike findNextActionPlayer it can return a seat in state 2.
    */
   public final int findNextPlayerForBlind(int from) {
      int start = from;
      if(from == -1) {
         start = this.seatSelector.nextBoundedInt(this.players.length - 1);
      }

      int index = (start + 1) % this.players.length;
      int playerState = this.players[index].state;

      while(playerState == 0 || playerState == 3 || playerState == 5 || playerState == 4) {
         ++index;
         index %= this.players.length;
         if(index == start) {
            return -1;
         }

         playerState = this.players[index].state;
      }

      return index;
   }

   public final int countActivePlayers() {
      int count = 0;

      for(int index = 0; index < this.players.length; ++index) {
         Player2 player = this.players[index];
         int playerState = player.state;
         // Counts every seat except those in state 3 or 5, and a seat in state 4 only if it is
         // canBlind. Example: seats in states 1, 3, 4 (canBlind false), 5 and 2 give a count of 2.
         if(playerState != 3 && (playerState != 4 ? playerState != 5 : player.canBlind)) {
            ++count;
         }
      }

      return count;
   }

   public final void resetPlayers() {
      for(int index = 0; index < this.players.length; ++index) {
         this.players[index].getClass();
         this.players[index].getClass();
      }

   }

   /**
    * A failure in classifyHand is printed and the loop moves on to the next player, but a failure
    * in setTableCards ends the loop.
    */
   public final void notifyPlayers(GameState state) {
      ArrayList entries = ((EntryList)state.board).entries;

      for(int index = 0; index < this.players.length; ++index) {
         Player2 player = this.players[index];
         player.setTableCards(entries);

         try {
            player.classifyHand(entries);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Fewer than two counted seats ends the hand. The manager held by state clears its acting seat,
    * the game goes to state 11, and true is returned.
    */
   public final boolean checkSinglePlayer(GameState state) {
      boolean single = false;
      if(this.countActivePlayers() < 2) {
         ((PlayersManager)state.playersManager).setCurrentPlayer(-1);
         state.setState(11);
         single = true;
      }

      return single;
   }

   /**
    * Stores index without a range check, and -1 clears the turn. The listener path finds the human
    * seat by identity in the table's own manager. It calls refresh only when the player type is 0,
    * it is that seat's turn, and the table is neither suspended nor blocking the player.
    */
   public final void setCurrentPlayer(int index) {
      this.bigBlindIndex = index;
      DelegateWrapper listener = this.tableListener;
      if(listener != null) {
         TPTable table = (TPTable)listener.delegate;
         PlayersManager manager = (PlayersManager)table.eventQueue.playersManager;
         Player2 myPlayer = table.getHumanPlayer();
         if(myPlayer == null || myPlayer.type != 0) {
            return;
         }

         TableState tableState = (TableState)table.eventQueue.betManager;
         int actionPlayer = manager.bigBlindIndex;

         int myIndex = -1;
         for(int seat = 0; seat < manager.players.length; ++seat) {
            if(manager.players[seat] == myPlayer) {
               myIndex = seat;
               break;
            }
         }

         if(actionPlayer != myIndex || tableState.isSuspended(table.eventQueue) || tableState.isPlayerBlocked(myPlayer)) {
            return;
         }

         myPlayer.refresh();
      }

   }

   /**
    * Out-of-range indexes are ignored. A seat in state 3 or 5 can only have its button cleared to
    * 0; any other value is dropped for it.
    */
   public final void setPlayerButton(int index, int button) {
      if(index >= 0 && index < this.players.length) {
         Player2 player = this.players[index];
         int playerState = player.state;
         if(playerState != 3 && playerState != 5) {
            player.button = button;
         } else if(button == 0) {
            player.button = button;
         }
      }

   }

   /** A new street: no one has bet or raised yet. */
   public final void startBettingRound() {
      this.lastAggressorIndex = -1;
   }

   /** The street is over: the moves of the round no longer count for the next one. */
   public final void endBettingRound() {
      for(int index = 0; index < this.players.length; ++index) {
         this.players[index].lastMove = -1;
      }
   }

   /**
    * Before the hands are shown: every known hand still in the game is rated against the board.
    * Hidden hands are rated when the OPEN move shows them.
    */
   public final void prepareShowdown(GameState state) {
      ArrayList board = ((EntryList)state.board).entries;
      for(int index = 0; index < this.players.length; ++index) {
         Player2 player = this.players[index];
         // A hand is rated only with exactly two cards and a first card value of at least 2.
         // Unlike in notifyPlayers, a classifyHand exception goes to the logger instead of being
         // printed; a setTableCards exception is not caught.
         if(player.isInGame() && player.cards.size() == 2 && ((Card)player.cards.get(0)).value >= 2) {
            player.setTableCards(board);
            try {
               player.classifyHand(board);
            } catch (Exception e) {
               this.logger.log("---------PlayersManager.prepareShowdown() " + e);
            }
         }
      }
   }
}
