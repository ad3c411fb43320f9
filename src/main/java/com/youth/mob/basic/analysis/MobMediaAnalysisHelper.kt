/*
 * Reads field values from arbitrary objects by reflection, making each matched field accessible
 * and returning its raw value or null. One overload reads a single named field, another tries a
 * list of names and returns the first non-null value, and the third falls back from the given
 * class to its superclasses, matching both the field type name and the field name. Reflection
 * failures are caught rather than thrown, so callers see null instead of an exception.
 */
package com.youth.mob.basic.analysis

import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.property.PrivateMobLogger

import java.lang.reflect.Field

object MobMediaAnalysisHelper {

    /**
     * Tag passed to the loggers; simpleName evaluates to "MobMediaAnalysisHelper".
     */
    private val classTarget = MobMediaAnalysisHelper::class.java.simpleName

    /**
     * 解析源对象中的指定字段
     *
     * @param objectValue 解析的对象
     * @param objectClass 解析的class字节码
     * @param fieldName 解析的字段
     * @return Object
     */
    fun analysisAttributeValue(objectValue: Any?, objectClass: Class<*>?, fieldName: String): Any? {
        objectValue ?: return null
        objectClass ?: return null
        try {
            // getDeclaredField searches only fields declared on objectClass itself, so an
            // inherited field raises NoSuchFieldException, which is logged and yields null.
            val field: Field = objectClass.getDeclaredField(fieldName)
            field.isAccessible = true
            return field.get(objectValue)
        } catch (e: Exception) {
            PrivateMobLogger.e(classTarget, "Analysis Exception: ${e.message}")
            e.printStackTrace()
        }
        return null
    }

    /**
     * 尝试解析源对象中的对应字段列表中的一个字段
     *
     * @param objectValue 解析的对象
     * @param objectClass 解析的class字节码
     * @param fieldNames 解析的字段列表
     * @return Object
     */
    fun analysisAttributeValue(objectValue: Any?, objectClass: Class<*>?, fieldNames: ArrayList<String>): Any? {
        objectValue ?: return null
        objectClass ?: return null
        var tempObject: Any?
        for (name in fieldNames) {
            // Names are tried in list order; a missing field or a field holding null moves on to
            // the next name, and an empty list returns null.
            try {
                val field: Field = objectClass.getDeclaredField(name)
                field.isAccessible = true
                tempObject = field.get(objectValue)
                if (tempObject != null) {
                    return tempObject
                }
            } catch (e: Exception) {
                MobMediaLogger.e(classTarget, "Analysis Exception: ${e.message}")
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 解析源对象中的指定类型的指定字段
     * 从父类中获取（最多解析四层父类）
     *
     * @param objectValue 解析的对象
     * @param objectClass 解析的class字节码
     * @param fieldTypeName 目标解析字段的类型名
     * @param fieldName 解析的字段名
     * @return Object
     */
    fun analysisAttributeValueFromParent(objectValue: Any?, objectClass: Class<*>?, fieldTypeName: String, fieldName: String): Any? {
        objectValue ?: return null
        objectClass ?: return null
        // First tries the field by name on objectClass alone, without checking its type; a found
        // field whose value is null counts as a miss, and the superclass walk runs.
        var result: Any? = analysisAttributeValue(objectValue, objectClass, fieldName)
        if (result != null) {
            return result
        }
        try {
            // The walk starts one level up and matches a field only when its type's Class.getName,
            // which is fully qualified such as java.lang.String, equals fieldTypeName and its name
            // equals fieldName.
            var classType: Class<*>? = objectClass.superclass

            var parentCount = 0
            while (classType != null) {
                for (field: Field in classType.declaredFields) {
                    val name: String = field.name
                    if (field.type.name == fieldTypeName) {
                        if (name == fieldName) {
                            field.isAccessible = true
                            result = field.get(objectValue)
                            // This break leaves only the field loop; the walk still climbs, so a
                            // matching field in a higher ancestor replaces the earlier result,
                            // even with null.
                            break
                        }
                    }
                }
                // parentCount is 1 after the first superclass and the loop stops once it reaches
                // 4, so at most four ancestor classes are scanned.
                if (++parentCount > 3) { //最多解析父类次数
                    break
                }
                classType = classType.superclass
            }
        } catch (e: Exception) {
            // An exception ends the walk but keeps any value already stored in result.
            e.printStackTrace()
        }

        return result
    }
}
