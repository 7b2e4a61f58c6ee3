package com.evrotia.connect.models;

/**
 * One choice of a quarter filter of a points list.
 */
public class RewardFilter {
}
