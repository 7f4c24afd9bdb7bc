/*
 * Holds a list of variables, each carrying a nine-entry strength vector, and folds other rows into
 * it by scaling and adding those strengths. After folding, pickPivot chooses a variable by
 * comparing strength vectors from index 8 down to 0. The first size slots of variables hold the
 * live entries in insertion order. tempVariable is shared scratch: its first slot is reset to the
 * variable being handled before each use in updateFromRow, pickPivot and toString.
 */
package unnamed;

import java.util.Arrays;

public final class GoalRowSolver extends SolverRow {
    /**
     * Only indices below size are meaningful; slots past size may still hold stale references
     * after a removal.
     */
    public RowVariable[] variables;

    public RowVariable[] sortedVariables;

    /**
     * Scratch holder whose first slot is overwritten on every pass, so its value is only
     * meaningful within a single method call.
     */
    public MultiTypeHolder tempVariable;

    public int size;

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final void updateFromRow(LayoutContext goalSolverContext, SolverRow rowToAdd, boolean b) {
        // A row with no variable of its own contributes nothing and is ignored.
        RowVariable variable = rowToAdd.variable;
        if (variable == null) {
            return;
        }
        RowValues values = rowToAdd.values;
        int count = values.variableCount();
        // Each term of the incoming row carries a variable and its coefficient variableValue,
        // which scales the row variable's strengths.
        for (int i = 0; i < count; i++) {
            RowVariable variable1 = values.getVariable(i);
            float variableValue = values.getVariableValue(i);
            this.tempVariable.first = variable1;
            // A variable already in this row gets the scaled strengths added to what it has,
            // instead of having them replaced.
            if (variable1.inGoal) {
                boolean removeFromGoal = true;
                for (int j = 0; j < 9; j++) {
                    float[] strengthVector = ((RowVariable)this.tempVariable.first).strengthVector;
                    float strengthVectorValue = strengthVector[j];
                    float variableStrengthVectorValue = variableValue * variable.strengthVector[j];
                    float value = strengthVectorValue + variableStrengthVectorValue;
                    strengthVector[j] = value;
                    // Sums within 0.0001 of zero snap to exactly 0. For example, an existing -1.0
                    // plus a coefficient of 2 times a strength of 0.5 gives 0 and is zeroed.
                    if (Math.abs(value) < 0.0001F) {
                        ((RowVariable)this.tempVariable.first).strengthVector[j] = 0.0F;
                    } else {
                        removeFromGoal = false;
                    }
                }
                // The variable leaves the goal only when all nine strengths ended at zero in this
                // pass.
                if (removeFromGoal) {
                    ((GoalRowSolver)this.tempVariable.second).removeVariable((RowVariable)this.tempVariable.first);
                }
            } else {
                // A variable new to this row starts with strengths equal to the coefficient times
                // the row variable's strengths, and tiny products snap to 0.
                for (int i2 = 0; i2 < 9; i2++) {
                    float rowToAddValue = variable.strengthVector[i2];
                    if (rowToAddValue != 0.0F) {
                        rowToAddValue = variableValue * variable.strengthVector[i2];
                        if (Math.abs(rowToAddValue) < 0.0001F) {
                            rowToAddValue = 0.0F;
                        }
                        ((RowVariable)this.tempVariable.first).strengthVector[i2] = rowToAddValue;
                    } else {
                        ((RowVariable)this.tempVariable.first).strengthVector[i2] = 0.0F;
                    }
                }
                // Added only after its strength vector is filled, since addVariable marks it as in
                // the goal.
                addVariable(variable1);
            }
            this.constantValue += rowToAdd.constantValue * variableValue;
        }
        // The incoming row's own variable is removed last, after its strength vector has been read
        // for every term.
        removeVariable(variable);
    }

    public final void addVariable(RowVariable variable) {
        // Capacity doubles when full, so adding to an array of length 4 that holds 4 entries grows
        // it to 8.
        if (size + 1 > variables.length) {
            variables = Arrays.copyOf(variables, variables.length * 2);
            sortedVariables = Arrays.copyOf(variables, variables.length * 2);
        }
        variables[size] = variable;
        size++;
        if (size > 1 && variables[size - 1].id > variable.id) {
            int i;
            for (i = 0; i < size; i++) {
                sortedVariables[i] = variables[i];
            }
            Arrays.sort(sortedVariables, 0, size, new WorkerPool(18));
            for (i = 0; i < size; i++) {
                variables[i] = sortedVariables[i];
            }
        }
        // Sets inGoal, which updateFromRow reads to decide between adding to and replacing a
        // variable's strengths.
        variable.inGoal = true;
        variable.addToRow(this);
    }

    /**
     * Matches by identity and shifts later entries left, which keeps the order. A variable not in
     * the row leaves the list and its inGoal flag unchanged.
     */
    public final void removeVariable(RowVariable variable) {
        for (int i = 0; i < size; i++) {
            if (variables[i] == variable) {
                for (int j = i; j < size - 1; j++) {
                    variables[j] = variables[j + 1];
                }
                size--;
                variable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final RowVariable pickPivot(boolean[] boolArr) {
        // -1 means nothing has been picked yet. The first pick must lead with a negative strength,
        // and later candidates must be strictly lower than the current pick.
        int i = -1;
        outer:
        for (int i2 = 0; i2 < size; i2++) {
            RowVariable candidate = variables[i2];
            // Variables whose id is flagged true in boolArr are skipped.
            if (!boolArr[candidate.id]) {
                this.tempVariable.first = candidate;
                // Comparison starts at index 8, the most significant strength, and works down
                // toward 0.
                int i3 = 8;
                if (i == -1) {
                    // a candidate qualifies if its highest non-zero strength is negative
                    while (true) {
                        if (i3 < 0) {
                            continue outer;
                        }
                        float f = ((RowVariable)this.tempVariable.first).strengthVector[i3];
                        if (f > 0.0F) {
                            continue outer;
                        }
                        if (f < 0.0F) {
                            break;
                        }
                        i3--;
                    }
                } else {
                    // a candidate replaces the current pick if it is lower at the highest differing strength
                    RowVariable variable = variables[i];
                    while (true) {
                        if (i3 >= 0) {
                            float f2 = variable.strengthVector[i3];
                            float f3 = ((RowVariable)this.tempVariable.first).strengthVector[i3];
                            if (f3 == f2) {
                                i3--;
                                continue;
                            }
                            if (f3 < f2) {
                                break;
                            }
                        }
                        continue outer;
                    }
                }
                // Ties keep the earlier pick. If A has -1 at index 8 and B has -3 there, B wins;
                // an all-zero vector never qualifies.
                i = i2;
            }
        }
        // Returns null when every unflagged variable has a zero or positive leading strength.
        if (i == -1) {
            return null;
        }
        return variables[i];
    }

    @Override
    public final String toString() {
        String concat;
        // The constant comes first; each variable is then rendered through tempVariable's own
        // toString, with its first slot set to that variable.
        concat = " goal -> (" + this.constantValue + ") : ";
        for (int i = 0; i < size; i++) {
            this.tempVariable.first = variables[i];
            concat = concat.concat(String.valueOf(this.tempVariable));
            concat += " ";
        }
        return concat;
    }

    public GoalRowSolver(SessionState goalSolverContext) {
        super(goalSolverContext);
    }
}
