package com.fendatia.app.utils;

import androidx.lifecycle.ViewModel;

import com.fendatia.app.models.QuestionAnswer;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Holds two QuestionAnswer lists for sharing across screens. Both start empty, and the setters may
 * replace them with other lists or null.
 */
public final class UserDataViewModel extends ViewModel {
    @Nullable
    public ArrayList<QuestionAnswer> mInterests = new ArrayList<>();
    @Nullable
    public ArrayList<QuestionAnswer> arrMonthlyIncome = new ArrayList<>();

    /**
     * Returns the stored list itself, so a caller's changes to it alter this model's state.
     */
    @Nullable
    public final ArrayList<QuestionAnswer> getArrMonthlyIncome() {
        return this.arrMonthlyIncome;
    }

    @Nullable
    public final ArrayList<QuestionAnswer> getMInterests() {
        return this.mInterests;
    }

    public final void setArrMonthlyIncome(@Nullable ArrayList<QuestionAnswer> arrMonthlyIncome) {
        this.arrMonthlyIncome = arrMonthlyIncome;
    }

    public final void setMInterests(@Nullable ArrayList<QuestionAnswer> mInterests) {
        this.mInterests = mInterests;
    }
}
