package com.evrotia.connect.models;

/**
 * Reply of getBankByIfsc.
 */
public class BankByIfsc extends StandardRes {
}
