package com.quasavio.kanaha.datacentermodel;

/**
 * The data center model as fault management plugins receive it; the server implements it.
 */
public interface FaultManagementUC {
}
