/*
 * Implements MainContract.Model with no members, so it makes no API calls.
 */
package com.caldevo.ui.model;

import com.caldevo.ui.contract.MainContract;

public class MainModel implements MainContract.Model {
}
