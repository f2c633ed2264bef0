/* Placeholder for the Open Measurement SDK script read by CoviAdPlayerView. */
var OmidSessionClient = OmidSessionClient || {};
