/*
 * Joins the shared media wrapper with ISplashMedia, adding no members.
 */
package com.youth.mob.basic.media.view.splash

import com.youth.mob.basic.media.MobMediaWrapper

abstract class SplashMediaWrapper : MobMediaWrapper(), ISplashMedia
