package com.example.darolvekale1.data.mapper

import com.example.darolvekale1.data.local.entities.AlarmEntity
import com.example.darolvekale1.domain.models.Alarm
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlarmMapper @Inject constructor() {

    /**
     * Completion is stored as an Int, and only 1 reads as true. Any other value, such as 0 or 2,
     * maps to false.
     */
    fun toDomain(entity: AlarmEntity): Alarm {
        return Alarm(
            id = entity.id,
            userId = entity.userId,
            importance = entity.importance,
            category = entity.category,
            firstDate = entity.firstDate,
            secondDate = entity.secondDate,
            pnumber = entity.pnumber,
            title = entity.title,
            discription = entity.discription,
            isCompleted = entity.isCompleted == 1,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt
        )
    }

    /**
     * Completion is written back as 1 or 0. needsSync is always set to 0, so any earlier sync state
     * of the row is not carried over from the domain object.
     */
    fun toEntity(domain: Alarm): AlarmEntity {
        return AlarmEntity(
            id = domain.id,
            userId = domain.userId,
            importance = domain.importance,
            category = domain.category,
            firstDate = domain.firstDate,
            secondDate = domain.secondDate,
            pnumber = domain.pnumber,
            title = domain.title,
            discription = domain.discription,
            isCompleted = if (domain.isCompleted) 1 else 0,
            createdAt = domain.createdAt,
            updatedAt = domain.updatedAt,
            needsSync = 0 // Default: nothing pending; the repository marks rows to upload
        )
    }

    /**
     * Keeps order and size. An empty list maps to an empty list.
     */
    fun toDomainList(entities: List<AlarmEntity>): List<Alarm> {
        return entities.map { toDomain(it) }
    }

    fun toEntityList(domains: List<Alarm>): List<AlarmEntity> {
        return domains.map { toEntity(it) }
    }
}
