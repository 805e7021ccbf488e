/*
 * Carries no fields, so only its type tells it apart from other events.
 */
package com.drabetro.client.event

class ShowTvFinishEvent
