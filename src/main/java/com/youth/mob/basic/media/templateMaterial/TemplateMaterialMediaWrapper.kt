/*
 * Joins the shared media wrapper with ITemplateMaterialMedia, adding no members.
 */
package com.youth.mob.basic.media.templateMaterial

import com.youth.mob.basic.media.MobMediaWrapper

abstract class TemplateMaterialMediaWrapper : MobMediaWrapper(), ITemplateMaterialMedia
