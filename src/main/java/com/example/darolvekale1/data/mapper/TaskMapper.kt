/*
 * Converts task records between the database entity and the domain model, copying all thirteen
 * fields under the same names in both directions with no conversion. As a result, the parvandeId
 * link, the separate date, clock and executionDate values, and both timestamps survive a round
 * trip unchanged. The list methods map each element through the single-item methods and keep
 * order.
 */
package com.example.darolvekale1.data.mapper

import com.example.darolvekale1.data.local.entities.TaskEntity
import com.example.darolvekale1.domain.models.Task
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TaskMapper @Inject constructor() {

    fun fromEntity(entity: TaskEntity): Task {
        return Task(
            id = entity.id,
            userId = entity.userId,
            parvandeId = entity.parvandeId,
            title = entity.title,
            date = entity.date,
            clock = entity.clock,
            shobe = entity.shobe,
            pNumber = entity.pNumber,
            description = entity.description,
            importance = entity.importance,
            executionDate = entity.executionDate,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt
        )
    }

    /**
     * No sync flag is passed here, unlike AlarmMapper.toEntity, which always sets needsSync to 0.
     */
    fun toEntity(domain: Task): TaskEntity {
        return TaskEntity(
            id = domain.id,
            userId = domain.userId,
            parvandeId = domain.parvandeId,
            title = domain.title,
            date = domain.date,
            clock = domain.clock,
            shobe = domain.shobe,
            pNumber = domain.pNumber,
            description = domain.description,
            importance = domain.importance,
            executionDate = domain.executionDate,
            createdAt = domain.createdAt,
            updatedAt = domain.updatedAt
        )
    }

    fun fromEntityList(entities: List<TaskEntity>): List<Task> {
        return entities.map { fromEntity(it) }
    }

    fun toEntityList(domains: List<Task>): List<TaskEntity> {
        return domains.map { toEntity(it) }
    }
}
