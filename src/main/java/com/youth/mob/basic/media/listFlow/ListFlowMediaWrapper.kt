/*
 * Joins the shared media wrapper with IListFlowMedia, adding no members.
 */
package com.youth.mob.basic.media.listFlow

import com.youth.mob.basic.media.MobMediaWrapper

abstract class ListFlowMediaWrapper : MobMediaWrapper(), IListFlowMedia
