<div class="fieldcontain ${hasErrors(bean: modeleFicheInstance, field: 'titre', 'error')} required">
	<label for="titre"><g:message code="modeleFiche.titre.label" default="Titre"/> <span class="required-indicator">*</span></label>
	<g:textField name="titre" required="" value="${modeleFicheInstance?.titre}"/>
</div>
<div class="fieldcontain ${hasErrors(bean: modeleFicheInstance, field: 'modele', 'error')}">
	<label for="modele"><g:message code="modeleFiche.modele.label" default="Modèle"/></label>
	<g:textArea name="modele" cols="40" rows="5" maxlength="2500" value="${modeleFicheInstance?.modele}"/>
</div>
<div class="fieldcontain ${hasErrors(bean: modeleFicheInstance, field: 'tailleImpression', 'error')}">
	<label for="tailleImpression"><g:message code="modeleFiche.tailleImpression.label" default="Taille impression"/></label>
	<g:textField name="tailleImpression" value="${modeleFicheInstance?.tailleImpression}"/>
</div>
