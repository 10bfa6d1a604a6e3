/*
 * Converts Parvande records between the database entity and the domain model, in both directions.
 * fromEntity and toEntity copy all twenty-seven fields one-for-one under the same names, with no
 * type conversion, defaulting or validation. This includes status, isCompleted and both
 * timestamps. The list methods map each element through the single-item methods, keeping order and
 * size. A field added to both types has to be passed in both constructors here to survive a round
 * trip.
 */
package com.example.darolvekale1.data.mapper

import com.example.darolvekale1.data.local.entities.ParvandeEntity
import com.example.darolvekale1.domain.models.Parvande
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ParvandeMapper @Inject constructor() {

    /**
     * Every value is copied as it is. Nothing is trimmed, defaulted or checked, so whatever the
     * row holds, including empty strings, reaches the model unchanged. The key field is spelled
     * ParvandeId with a capital P on both sides.
     */
    fun fromEntity(entity: ParvandeEntity): Parvande {
        return Parvande(
            ParvandeId = entity.ParvandeId,
            userId = entity.userId,
            movakelName = entity.movakelName,
            movakelLastName = entity.movakelLastName,
            movakelsFatherName = entity.movakelsFatherName,
            movakelCod = entity.movakelCod,
            movakelPhon = entity.movakelPhon,
            movakelAddress = entity.movakelAddress,
            movakelBirthDate = entity.movakelBirthDate,
            parvandeNumber = entity.parvandeNumber,
            daftarNumber = entity.daftarNumber,
            parvandeShobe = entity.parvandeShobe,
            parvandeMozo = entity.parvandeMozo,
            discription = entity.discription,
            khandelName = entity.khandelName,
            khandeLastName = entity.khandeLastName,
            khandeFatherName = entity.khandeFatherName,
            khandeCod = entity.khandeCod,
            khandePhon = entity.khandePhon,
            khandeAddress = entity.khandeAddress,
            gharardadNumber = entity.gharardadNumber,
            gharardadmablagh = entity.gharardadmablagh,
            vakalehPaymentDescription = entity.vakalehPaymentDescription,
            status = entity.status,
            isCompleted = entity.isCompleted,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt
        )
    }

    /**
     * Unlike AlarmMapper, isCompleted passes through without any 1/0 conversion, so both types
     * hold it in the same form. No sync flag is set here either.
     */
    fun toEntity(domain: Parvande): ParvandeEntity {
        return ParvandeEntity(
            ParvandeId = domain.ParvandeId,
            userId = domain.userId,
            movakelName = domain.movakelName,
            movakelLastName = domain.movakelLastName,
            movakelsFatherName = domain.movakelsFatherName,
            movakelCod = domain.movakelCod,
            movakelPhon = domain.movakelPhon,
            movakelAddress = domain.movakelAddress,
            movakelBirthDate = domain.movakelBirthDate,
            parvandeNumber = domain.parvandeNumber,
            daftarNumber = domain.daftarNumber,
            parvandeShobe = domain.parvandeShobe,
            parvandeMozo = domain.parvandeMozo,
            discription = domain.discription,
            khandelName = domain.khandelName,
            khandeLastName = domain.khandeLastName,
            khandeFatherName = domain.khandeFatherName,
            khandeCod = domain.khandeCod,
            khandePhon = domain.khandePhon,
            khandeAddress = domain.khandeAddress,
            gharardadNumber = domain.gharardadNumber,
            gharardadmablagh = domain.gharardadmablagh,
            vakalehPaymentDescription = domain.vakalehPaymentDescription,
            status = domain.status,
            isCompleted = domain.isCompleted,
            createdAt = domain.createdAt,
            updatedAt = domain.updatedAt
        )
    }

    fun fromEntityList(entities: List<ParvandeEntity>): List<Parvande> {
        return entities.map { fromEntity(it) }
    }

    fun toEntityList(domains: List<Parvande>): List<ParvandeEntity> {
        return domains.map { toEntity(it) }
    }
}
