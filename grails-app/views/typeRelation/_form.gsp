<div class="fieldcontain ${hasErrors(bean: typeRelationInstance, field: 'libelle', 'error')} required">
	<label for="libelle"><g:message code="typeRelation.libelle.label" default="Libellé"/> <span class="required-indicator">*</span></label>
	<g:textField name="libelle" maxlength="50" required="" value="${typeRelationInstance?.libelle}"/>
</div>
