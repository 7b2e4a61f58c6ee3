package com.evrotia.connect.models.leader_board;

/**
 * One of the top three of a leaderboard period.
 */
public class LeaderBoardData {
}
