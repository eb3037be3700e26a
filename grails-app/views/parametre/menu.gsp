<html>
<head>
<meta name="layout" content="main"/>
<title><g:message code="parametre.menu" default="Paramètres"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
</div>
<div id="menu-parametre" class="content">
<h1><g:message code="parametre.menu" default="Paramètres"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<ul>
<li><g:link controller="parametre" action="list"><g:message code="parametre.list" default="Paramètres généraux"/></g:link></li>
<li><g:link controller="typePaiement" action="list"><g:message code="typePaiement.list" default="Types de paiement"/></g:link></li>
<li><g:link controller="typeRelation" action="list"><g:message code="typeRelation.list" default="Types de relation"/></g:link></li>
<li><g:link controller="typeCas" action="list"><g:message code="typeCas.list" default="Types de cas"/></g:link></li>
<li><g:link controller="typeContact" action="list"><g:message code="typeContact.list" default="Types de contact"/></g:link></li>
<li><g:link controller="diagnostique" action="list"><g:message code="diagnostique.list" default="Diagnostics"/></g:link></li>
<li><g:link controller="fonction" action="list"><g:message code="fonction.list" default="Fonctions"/></g:link></li>
<li><g:link controller="listeValeurs" action="list"><g:message code="listeValeurs.list" default="Listes de valeurs"/></g:link></li>
<li><g:link controller="modeleFiche" action="list"><g:message code="modeleFiche.list" default="Modèles de fiche"/></g:link></li>
<li><g:link controller="trancheHoraire" action="list"><g:message code="trancheHoraire.list" default="Tranches horaires"/></g:link></li>
<li><g:link controller="rappel" action="list"><g:message code="rappel.list" default="Rappels"/></g:link></li>
<li><g:link controller="medicament" action="list"><g:message code="medicament.list" default="Médicaments"/></g:link></li>
<li><g:link controller="modelOrdonnance" action="list"><g:message code="modelOrdonnance.list" default="Modèles d'ordonnance"/></g:link></li>
<li><g:link controller="modelPrescription" action="list"><g:message code="modelPrescription.list" default="Modèles de prescription"/></g:link></li>
<li><g:link controller="acte" action="list"><g:message code="acte.catalogues" default="Catalogue des actes"/></g:link> :
<g:each in="${daltazo.Catalogue.list()}" var="catalogue"><g:link controller="acte" action="catalogueActes" id="${catalogue.id}">${catalogue.libelle?.encodeAsHTML()}</g:link> </g:each></li>
<li><g:link controller="securite" action="changepw"><g:message code="securite.changepw" default="Utilisateurs et mots de passe"/></g:link></li>
</ul>
</div>
</body>
</html>
