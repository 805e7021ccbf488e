/*
 * Declares no fields; only its type carries meaning.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class OneKeyFollowEvent implements Serializable {
    //一键关注事件
}
