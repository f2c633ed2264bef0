// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the app's
// listener for the opt-in marketing campaign's move button.
package com.zenvitec.booster.external.campaign

interface OptInMarketingCampaignMoveButtonClickListener
