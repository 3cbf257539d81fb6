package com.jalrelia.messages.core.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * 사용자 정의 카테고리에 속한 앱 매핑.
 *
 * 한 패키지가 여러 카테고리에 속할 수 있습니다 (예: 카카오톡이 "개인", "회의" 양쪽).
 * 카테고리 삭제 시 매핑 레코드는 CASCADE로 같이 사라집니다.
 */
@Entity(
    tableName = "user_category_apps",
    primaryKeys = ["categoryId", "packageName"],
    foreignKeys = [
        ForeignKey(
            entity = UserCategoryEntity::class,
            parentColumns = ["id"],
            childColumns = ["categoryId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index("packageName"),
        Index("categoryId"),
    ],
)
/**
 * Deleting a category removes its rows here through the cascade, but only if foreign keys are
 * enabled on the connection. Deleting an app's package does not touch these rows, since
 * packageName has no foreign key.
 */
data class UserCategoryAppEntity(
    val categoryId: Long,
    val packageName: String,
)
