/*
 * Declares no fields; only the type itself conveys meaning.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class FloatVideoDetailStateEvent implements Serializable {

}
